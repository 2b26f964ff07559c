package org.bravotia.vehiclerouting.domain;

/**
 * A vehicle that serves the visits, with how much it can carry.
 */
public record Vehicle(String name, int capacity) {
}
