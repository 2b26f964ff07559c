/*
 * Completes the HTTP router at startup in normal launch mode. It stores a graceful shutdown
 * handler under "proxykey111", wraps the handler from "proxykey107" in a consumer and builds a
 * one-entry filter list. It then passes these to finalizeRouter with the Vert.x supplier from
 * "proxykey49", the router value from "proxykey109", the bean container, the HTTP, live reload and
 * shutdown configuration, and the executor under "proxykey44". The core build and router
 * initialization tasks put 49 and 109 into the context, so they must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] foo) {
        foo[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) foo[0];
        // This has to be stored before finalizeRouter is called, because the same value is read
        // back under this key as its graceful shutdown filter argument.
        context.putValue("proxykey111", recorder.createGracefulShutdownHandler());
        foo[1] = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        ((HandlerConsumer) foo[1]).setHandler((Handler) context.getValue("proxykey107"));
        foo[2] = foo[1];
        foo[5] = new java.util.ArrayList<>(1);
        foo[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Filters.SimpleFilter filter = (Filters.SimpleFilter) foo[3];
        filter.setHandler((Handler) context.getValue("proxykey29"));
        // The list is sized for one entry and holds only this filter, whose handler comes from
        // "proxykey29".
        filter.setPriority(300);
        foo[4] = filter;
        ((Collection) foo[5]).add(foo[4]);
        foo[6] = foo[5];
        foo[7] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        foo[8] = java.util.Optional.empty();
        foo[9] = Config.HttpConfiguration_2;
        foo[10] = Config.ShutdownConfig;
        recorder.finalizeRouter((BeanContainer) context.getValue("proxykey93"), (Consumer) foo[2], (List) foo[6],
                (Supplier) context.getValue("proxykey49"), (LiveReloadConfig) foo[7], (Optional) foo[8],
                (RuntimeValue) context.getValue("proxykey109"), "/", LaunchMode.NORMAL, false, null,
                (HttpConfiguration) foo[9], (GracefulShutdownFilter) context.getValue("proxykey111"),
                (ShutdownConfig) foo[10], (Executor) context.getValue("proxykey44"));
    }

}
