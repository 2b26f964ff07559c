/*
 * Sets up the Vert.x core at startup in normal launch mode. One recorder receives the Vert.x
 * runtime configuration, an empty list, the shutdown context and the executor service stored under
 * "proxykey44". The supplier it returns goes under "proxykey49", where the router and server tasks
 * read it. The same recorder's main and boss suppliers are then stored under "proxykey51" and
 * "proxykey52".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // Four slots are needed: 0 holds the recorder, 1 the configuration, and 2 and 3 the same
        // list.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] foo) {
        foo[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        foo[2] = new ArrayList<>();
        foo[3] = foo[2];
        foo[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        VertxCoreRecorder recorder = (VertxCoreRecorder) foo[0];
        LaunchMode mode = LaunchMode.NORMAL;
        context.putValue("proxykey49", recorder.configureVertx((VertxConfiguration) foo[1], mode,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) foo[3],
                (ExecutorService) context.getValue("proxykey44")));
        context.putValue("proxykey51", recorder.mainSupplier());
        context.putValue("proxykey52", recorder.bossSupplier());
    }

}
