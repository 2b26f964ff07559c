package org.bravotia.vehiclerouting.service.demo;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Loads a demo routing problem into the location and vehicle services, and exports what is stored as a data set.
 */
public class DemoService {

    private static final String EXPORTED_NAME = "Exported data set";

    private final RoutingProblemList routingProblems;
    private final LocationService locationService;
    private final LocationRepository locationRepository;
    private final VehicleService vehicleService;
    private final VehicleRepository vehicleRepository;
    private final DataSetMarshaller dataSetMarshaller;

    public DemoService(RoutingProblemList routingProblems, LocationService locationService,
            LocationRepository locationRepository, VehicleService vehicleService, VehicleRepository vehicleRepository,
            DataSetMarshaller dataSetMarshaller) {
        this.routingProblems = routingProblems;
        this.locationService = locationService;
        this.locationRepository = locationRepository;
        this.vehicleService = vehicleService;
        this.vehicleRepository = vehicleRepository;
        this.dataSetMarshaller = dataSetMarshaller;
    }

    /**
     * Stores the named demo problem: its depot first, then its visits, then its vehicles.
     *
     * @throws IllegalArgumentException if there is no demo of that name
     */
    public void loadDemo(String name) {
        // An unknown name throws here, before anything is stored.
        RoutingProblem problem = routingProblems.byName(name);
        // The depot is created first so that it is the first location read back, which
        // exportDataSet takes as the depot. Each create is its own transaction, so a failure
        // partway leaves the earlier locations and vehicles stored.
        createLocation(problem.depot());
        problem.visits().forEach(this::createLocation);
        problem.vehicles().forEach(vehicle -> vehicleService.createVehicle(vehicle.name(), vehicle.capacity()));
    }

    /**
     * The stored locations and vehicles as data-set text; the first stored location is the depot.
     */
    public String exportDataSet() {
        List<Location> locations = locationRepository.locations();
        // With no locations, the depot is null and the visits are subList(0, 0), which is empty.
        Location depot = locations.isEmpty() ? null : locations.get(0);
        // For example, 3 locations give depot index 0 and visits at indexes 1 and 2. The visits
        // are a view of the loaded list.
        List<Location> visits = locations.subList(Math.min(1, locations.size()), locations.size());
        return dataSetMarshaller.marshal(new RoutingProblem(EXPORTED_NAME, depot, visits, vehicleRepository.vehicles()));
    }

    private void createLocation(Location location) {
        locationService.createLocation(location.latitude(), location.longitude(), location.description());
    }
}
