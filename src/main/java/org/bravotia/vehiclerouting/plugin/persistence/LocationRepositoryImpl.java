/*
 * Turns Location records into LocationEntity rows and back. Each public method runs in its own
 * session and transaction through inTransaction, so consecutive calls are not grouped. The
 * generated id never reaches the domain record.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.bravotia.vehiclerouting.plugin.persistence.HibernateBootstrap.inTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.hibernate.SessionFactory;

/**
 * Stores locations as LocationEntity rows, each call in its own transaction.
 */
public class LocationRepositoryImpl implements LocationRepository {

    private final SessionFactory sessionFactory;

    public LocationRepositoryImpl(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public Location createLocation(BigDecimal latitude, BigDecimal longitude, String description) {
        // The 0 is replaced by the generated id on save.
        LocationEntity entity = new LocationEntity(0, latitude, longitude, description);
        inTransaction(sessionFactory, session -> session.save(entity));
        // Built from the same entity after commit, so the result carries the values that were
        // passed in.
        return toDomain(entity);
    }

    @Override
    public List<Location> locations() {
        // The result stream is collected inside the lambda, while the session is still open. Rows
        // come back ordered by id, and DemoService.exportDataSet treats the first one as the
        // depot.
        return inTransaction(sessionFactory, session -> session
                .createQuery("from LocationEntity order by id", LocationEntity.class)
                .getResultStream()
                .map(LocationRepositoryImpl::toDomain)
                .collect(Collectors.toList()));
    }

    @Override
    public void removeAll() {
        // A bulk HQL delete; the row count it returns is passed back by inTransaction and dropped
        // here.
        inTransaction(sessionFactory, session -> session.createQuery("delete from LocationEntity").executeUpdate());
    }

    private static Location toDomain(LocationEntity entity) {
        return new Location(entity.getLatitude(), entity.getLongitude(), entity.getDescription());
    }
}
