/*
 * Creates the HTTP router from the Vert.x supplier that the core build task stored under
 * "proxykey49". The returned runtime value goes under "proxykey109", which the router finalization
 * task reads, so this task runs after the first and before the second.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] foo) {
        foo[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Supplier vertx = (Supplier) context.getValue("proxykey49");
        context.putValue("proxykey109", ((VertxHttpRecorder) foo[0]).initializeRouter(vertx));
    }

}
