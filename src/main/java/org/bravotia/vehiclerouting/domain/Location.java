package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

/**
 * A place on the map: its coordinates in degrees and a description.
 */
public record Location(BigDecimal latitude, BigDecimal longitude, String description) {
}
