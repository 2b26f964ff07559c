/*
 * Starts the HTTP server in normal launch mode. A new recorder gets the Vert.x supplier from
 * "proxykey49", the shutdown context, the build-time and runtime HTTP configuration, the supplier
 * under "proxykey26", an empty list and three fixed flags. It relies on the core build task having
 * stored "proxykey49" first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] foo) {
        foo[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        foo[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        foo[3] = new java.util.ArrayList<>();
        foo[4] = foo[3];
        foo[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        try {
            ((VertxHttpRecorder) foo[0]).startServer((Supplier) context.getValue("proxykey49"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig) foo[1], (HttpConfiguration) foo[2], LaunchMode.NORMAL, false, true,
                    (Supplier) context.getValue("proxykey26"), (List) foo[4], false);
        } catch (IOException e) {
            // Neither deploy nor deploy_0 declares checked exceptions, so an IOException from
            // startServer is rethrown unchecked with the original as its cause.
            throw new UncheckedIOException(e);
        }
    }

}
