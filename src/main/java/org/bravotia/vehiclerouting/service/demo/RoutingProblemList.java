package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

/**
 * The demo routing problems, found by name.
 */
public class RoutingProblemList {

    private final List<RoutingProblem> routingProblems;

    public RoutingProblemList(List<RoutingProblem> routingProblems) {
        this.routingProblems = routingProblems;
    }

    /**
     * @throws IllegalArgumentException if no demo problem has that name
     */
    public RoutingProblem byName(String name) {
        // On duplicate names the first match wins. A null name matches no problem and so throws.
        return routingProblems.stream()
                .filter(problem -> problem.name().equals(name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("There is no demo routing problem named " + name));
    }
}
