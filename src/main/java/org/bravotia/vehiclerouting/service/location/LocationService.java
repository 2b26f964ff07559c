/*
 * Passes each call straight to the LocationRepository it was built with, adding no logic of its
 * own. ClearResource and DemoService call it to remove and to create locations.
 */
package org.bravotia.vehiclerouting.service.location;

import java.math.BigDecimal;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Adds and removes the locations of the routing problem.
 */
public class LocationService {

    private final LocationRepository repository;

    public LocationService(LocationRepository repository) {
        this.repository = repository;
    }

    public Location createLocation(BigDecimal latitude, BigDecimal longitude, String description) {
        // Returns the repository's record unchanged.
        return repository.createLocation(latitude, longitude, description);
    }

    public void removeAll() {
        repository.removeAll();
    }
}
