/*
 * Converts a routing problem to and from JSON text with one Jackson ObjectMapper per instance.
 * Read and write failures surface as UncheckedIOException, so callers need no checked exception
 * handling.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import org.bravotia.vehiclerouting.domain.RoutingProblem;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads and writes a routing problem as data-set text, in JSON.
 */
public class DataSetMarshaller {

    /**
     * One mapper serves both directions and is built once per marshaller.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    public RoutingProblem unmarshal(Reader reader) {
        try {
            return mapper.readValue(reader, RoutingProblem.class);
        } catch (IOException e) {
            // Jackson's parse and mapping errors are IOExceptions too, so malformed JSON also ends
            // up here, wrapped with the cause kept.
            throw new UncheckedIOException("The data set could not be read", e);
        }
    }

    public String marshal(RoutingProblem routingProblem) {
        try {
            // The default pretty printer makes the output indented, across several lines.
            return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(routingProblem);
        } catch (IOException e) {
            throw new UncheckedIOException("The routing problem could not be written", e);
        }
    }
}
