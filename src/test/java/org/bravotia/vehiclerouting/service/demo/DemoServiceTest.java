/*
 * Builds a fresh Arc container before each test and shuts it down afterwards, so each test gets
 * its own DemoService. One test loads the Belgium demo and checks that its export, parsed back,
 * has the same depot, visits and vehicles as /demo/belgium.json read directly. The other checks
 * that an unknown demo name throws an IllegalArgumentException whose message contains that name.
 */
package org.bravotia.vehiclerouting.service.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;

class DemoServiceTest {

    private final DataSetMarshaller marshaller = new DataSetMarshaller();
    private DemoService demoService;

    @BeforeEach
    void startContainer() {
        demoService = Arc.initialize().instance(DemoService.class).get();
    }

    @AfterEach
    void stopContainer() {
        Arc.shutdown();
    }

    @Test
    void loadedDemoIsExportedAsTheSameProblem() throws Exception {
        RoutingProblem demo;
        // The resource is read as UTF-8 explicitly, so the comparison does not depend on the
        // platform's default charset.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/demo/belgium.json"),
                StandardCharsets.UTF_8)) {
            demo = marshaller.unmarshal(reader);
        }

        demoService.loadDemo("Belgium");

        RoutingProblem exported = marshaller.unmarshal(new StringReader(demoService.exportDataSet()));
        assertEquals(demo.depot(), exported.depot());
        assertEquals(demo.visits(), exported.visits());
        assertEquals(demo.vehicles(), exported.vehicles());
    }

    @Test
    void unknownDemoIsRefusedByName() {
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class,
                () -> demoService.loadDemo("Atlantis"));
        // Only containment is checked, so the message wording may change as long as it still
        // includes the name.
        assertTrue(thrown.getMessage().contains("Atlantis"));
    }
}
