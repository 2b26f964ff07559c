package org.bravotia.vehiclerouting.service.vehicle;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * Stores vehicles.
 */
public interface VehicleRepository {

    /**
     * Stores a new vehicle with the given name and capacity and returns it.
     */
    Vehicle createVehicle(String name, int capacity);

    /**
     * All stored vehicles, in the order they were created.
     */
    List<Vehicle> vehicles();

    /**
     * Empties the store, so vehicles() then returns an empty list.
     */
    void removeAll();
}
