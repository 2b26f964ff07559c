package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * A routing problem: a depot, the locations to visit from it and the vehicles that do the visits.
 */
public record RoutingProblem(String name, Location depot, List<Location> visits, List<Vehicle> vehicles) {
}
