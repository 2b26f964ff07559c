/*
 * Forwards vehicle creation and bulk removal unchanged to the injected VehicleRepository, and
 * keeps no state of its own beyond that repository.
 */
package org.bravotia.vehiclerouting.service.vehicle;

import org.bravotia.vehiclerouting.domain.Vehicle;

/**
 * Adds and removes the vehicles of the routing problem.
 */
public class VehicleService {

    private final VehicleRepository repository;

    public VehicleService(VehicleRepository repository) {
        this.repository = repository;
    }

    public Vehicle createVehicle(String name, int capacity) {
        return repository.createVehicle(name, capacity);
    }

    public void removeAll() {
        repository.removeAll();
    }
}
