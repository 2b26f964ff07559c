/*
 * Starts the Quarkus application on a free port, loads the Belgium demo through the container's
 * DemoService, and sends an empty POST to /api/clear. It then expects status 204 and parses the
 * exported data set back. The checks are that the depot is null and that no visits or vehicles
 * remain. The application is stopped in finally whatever the outcome.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

class ClearResourceTest {

    @Test
    void clearRemovesEveryLocationAndVehicle() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port; the socket is closed again
        // before the application starts, so that port is free for the application to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            DemoService demoService = Arc.container().instance(DemoService.class).get();
            demoService.loadDemo("Belgium");

            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest
                    .newBuilder(URI.create("http://localhost:" + port + "/api/clear"))
                    .POST(HttpRequest.BodyPublishers.noBody())
                    .build(), HttpResponse.BodyHandlers.ofString());

            assertEquals(204, response.statusCode());
            RoutingProblem exported = new DataSetMarshaller().unmarshal(new StringReader(demoService.exportDataSet()));
            assertNull(exported.depot());
            assertTrue(exported.visits().isEmpty());
            assertTrue(exported.vehicles().isEmpty());
        } finally {
            application.stop();
        }
    }
}
