/*
 * Creates a Vert.x thread factory for normal launch mode from a new recorder and stores it in the
 * startup context under "proxykey32", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // One slot is enough because only the recorder is kept in the array.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] foo) {
        foo[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        LaunchMode mode = LaunchMode.NORMAL;
        context.putValue("proxykey32", ((VertxCoreRecorder) foo[0]).createThreadFactory(mode));
    }

}
