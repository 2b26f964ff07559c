package org.bravotia.vehiclerouting.service.location;

import java.math.BigDecimal;
import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;

/**
 * Stores locations.
 */
public interface LocationRepository {

    /**
     * Returns the stored location.
     */
    Location createLocation(BigDecimal latitude, BigDecimal longitude, String description);

    /**
     * All stored locations, in the order they were created.
     */
    List<Location> locations();

    /**
     * Removes every stored location.
     */
    void removeAll();
}
