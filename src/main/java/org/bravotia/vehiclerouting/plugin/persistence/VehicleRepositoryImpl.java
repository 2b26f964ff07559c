/*
 * Turns Vehicle records into VehicleEntity rows and back, each public method in its own session
 * and transaction through inTransaction. The generated id is not carried into the domain record.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.bravotia.vehiclerouting.plugin.persistence.HibernateBootstrap.inTransaction;

import java.util.List;
import java.util.stream.Collectors;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.hibernate.SessionFactory;

/**
 * Stores vehicles as VehicleEntity rows, each call in its own transaction.
 */
public class VehicleRepositoryImpl implements VehicleRepository {

    private final SessionFactory sessionFactory;

    public VehicleRepositoryImpl(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public Vehicle createVehicle(String name, int capacity) {
        // The 0 id is replaced by the generated one on save.
        VehicleEntity entity = new VehicleEntity(0, name, capacity);
        inTransaction(sessionFactory, session -> session.save(entity));
        return toDomain(entity);
    }

    @Override
    public List<Vehicle> vehicles() {
        // The stream is collected inside the lambda so the rows are read before the session
        // closes; ordering by id gives a fixed order across calls.
        return inTransaction(sessionFactory, session -> session
                .createQuery("from VehicleEntity order by id", VehicleEntity.class)
                .getResultStream()
                .map(VehicleRepositoryImpl::toDomain)
                .collect(Collectors.toList()));
    }

    @Override
    public void removeAll() {
        // A bulk HQL delete; the returned row count is discarded.
        inTransaction(sessionFactory, session -> session.createQuery("delete from VehicleEntity").executeUpdate());
    }

    private static Vehicle toDomain(VehicleEntity entity) {
        // Only name and capacity are copied, so the id is dropped.
        return new Vehicle(entity.getName(), entity.getCapacity());
    }
}
