/*
 * Checks that entities saved in one transaction come back in a second transaction as lazy
 * references, each of an exact proxy class, whose getters load the stored values. The first
 * inTransaction call persists a location and a vehicle and saves a distance under a composite
 * DistanceKey. The second calls getReference with the ids read back from the entities and the same
 * key, then reads every field through the proxy. The session factory is closed in finally, so a
 * failed assertion still releases it.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.bravotia.vehiclerouting.plugin.persistence.HibernateBootstrap.inTransaction;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

class HibernateBootstrapTest {

    @Test
    void lazyReferencesAreThePreBuiltProxiesAndLoadTheStoredValues() {
        SessionFactory sessionFactory = HibernateBootstrap.sessionFactory();
        try {
            // The later lookup uses getId() read after the first transaction, not the 0 passed
            // here.
            LocationEntity location = new LocationEntity(0, new BigDecimal("50.8503396"), new BigDecimal("4.3517103"),
                    "Brussels");
            VehicleEntity vehicle = new VehicleEntity(0, "Vehicle 1", 10);
            DistanceKey key = new DistanceKey(1, 2);
            inTransaction(sessionFactory, session -> {
                session.persist(location);
                session.persist(vehicle);
                return session.save(new DistanceEntity(key, 42L));
            });

            inTransaction(sessionFactory, session -> {
                LocationEntity locationReference = session.getReference(LocationEntity.class, location.getId());
                // Exact class equality, not instanceof, so a reference of any other class fails
                // the test.
                assertEquals(LocationEntity$HibernateProxy$amctPK9s.class, locationReference.getClass());
                assertEquals(new BigDecimal("50.8503396"), locationReference.getLatitude());
                assertEquals(new BigDecimal("4.3517103"), locationReference.getLongitude());
                assertEquals("Brussels", locationReference.getDescription());

                VehicleEntity vehicleReference = session.getReference(VehicleEntity.class, vehicle.getId());
                assertEquals(VehicleEntity$HibernateProxy$947jZKMI.class, vehicleReference.getClass());
                assertEquals("Vehicle 1", vehicleReference.getName());
                assertEquals(10, vehicleReference.getCapacity());

                DistanceEntity distanceReference = session.getReference(DistanceEntity.class, key);
                assertEquals(DistanceEntity$HibernateProxy$Er1Lnaji.class, distanceReference.getClass());
                assertEquals(42L, distanceReference.getDistance());
                assertEquals(key, distanceReference.getKey());
                // The callback has to return a value, so null ends this read-only transaction.
                return null;
            });
        } finally {
            sessionFactory.close();
        }
    }
}
