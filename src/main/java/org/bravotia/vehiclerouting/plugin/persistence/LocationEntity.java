/*
 * Maps one location row: a generated id, two coordinates and a description. Its getters are
 * package-private, so only the persistence package reads it, and it has no setters, so values come
 * from the constructor or from Hibernate.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A stored location. The coordinate columns keep 7 decimals.
 */
@Entity
public class LocationEntity {

    /**
     * The repository passes 0 here, and the generator assigns the real id when the entity is
     * saved.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Precision 10 with scale 7 leaves 3 digits before the point, so values such as -179.1234567
     * or 50.8503396 fit.
     */
    @Column(precision = 10, scale = 7)
    private BigDecimal latitude;

    @Column(precision = 10, scale = 7)
    private BigDecimal longitude;

    private String description;

    protected LocationEntity() {
        // for Hibernate and its proxy
    }

    public LocationEntity(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "LocationEntity{id=" + id + ", latitude=" + latitude + ", longitude=" + longitude
                + ", description='" + description + "'}";
    }
}
