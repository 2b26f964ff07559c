/*
 * Runs the startup steps in one fixed order: thread factory, worker executor, ArC bean container,
 * Vert.x, router and CORS handler, a RESTEasy deployment holding the ClearResource bean, the
 * finalized router, then the open socket. Steps pass values only through the static
 * STARTUP_CONTEXT under string keys, so a step that reads a key must stay after the one that
 * stores it. Some keys, such as proxykey32, proxykey49 and proxykey111, are read here but not
 * stored by this method. Any failure during start is rethrown unchecked.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.function.Supplier;

import org.bravotia.vehiclerouting.plugin.rest.ClearResource;
import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * The application class that Quarkus.run looks up. Starting runs the startup tasks and recorders in order on one
 * startup context, each storing what the later ones read under its key; stopping closes that context, which runs
 * the shutdown tasks.
 */
public class ApplicationImpl extends Application {
   /**
    * Created once in the static initializer, before any instance exists, and shared by doStart and
    * doStop.
    */
   static StartupContext STARTUP_CONTEXT;

   static {
      // Marks the start point that the startup time printed at the end of doStart is measured
      // from.
      Timing.staticInitStarted(false);
      STARTUP_CONTEXT = new StartupContext();
   }

   public ApplicationImpl() {
      super(false);
   }

   public static void main(String[] args) {
      Quarkus.run(args);
   }

   protected void doStart(String[] args) {
      try {
         StartupContext context = STARTUP_CONTEXT;
         context.setCommandLineArguments(args);
         // The shutdown context is fetched by class name and handed to the executor, the bean
         // container and RESTEasy, so their close tasks are registered where doStop will run them.
         ShutdownContext shutdownContext = (ShutdownContext)context.getValue(ShutdownContext.class.getName());
         new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
         // The executor is built with the thread factory read under proxykey32 and stored under
         // proxykey44, where the RESTEasy request handler picks it up below.
         context.putValue("proxykey44", new ExecutorRecorder().setupRunTime(shutdownContext, Config.ThreadPoolConfig, LaunchMode.NORMAL, (ThreadFactory)context.getValue("proxykey32"), null));
         ArcRecorder arcRecorder = new ArcRecorder();
         // The container is stored under proxykey93 for the request handler, and it must exist
         // before the ClearResource lookup through Arc.container() below.
         context.putValue("proxykey93", arcRecorder.initBeanContainer(arcRecorder.getContainer(shutdownContext), Collections.emptyList()));
         new VertxCoreProcessor$build_1776260624().deploy(context);
         VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
         new BlockingOperationRecorder().control(List.of(vertxCoreRecorder.detector()));
         // The event loop thread count is stored under proxykey26 and is not read again in this
         // method.
         context.putValue("proxykey26", vertxCoreRecorder.calculateEventLoopThreads(Config.VertxConfiguration));
         new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
         context.putValue("proxykey29", new CORSRecorder().corsHandler(Config.HttpConfiguration_2));
         ResteasyDeployment deployment = new ResteasyDeploymentImpl();
         // The resource instance comes from the bean container, so it carries the services that
         // Default_ComponentsProvider supplied to its bean.
         deployment.getResources().add(Arc.container().instance(ClearResource.class).get());
         ResteasyStandaloneRecorder resteasyRecorder = new ResteasyStandaloneRecorder();
         // The deployment is mounted at the root path and started before the request handler is
         // built from it.
         resteasyRecorder.staticInit(deployment, "/");
         resteasyRecorder.start(shutdownContext, false);
         // The handler combines the supplier under proxykey49, the container, the executor and the
         // HTTP and RESTEasy settings, and is stored under proxykey107 ahead of finalizeRouter.
         context.putValue("proxykey107", resteasyRecorder.vertxRequestHandler((Supplier)context.getValue("proxykey49"), (BeanContainer)context.getValue("proxykey93"), (Executor)context.getValue("proxykey44"), Config.HttpConfiguration_2, Config.ResteasyVertxConfig));
         new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
         // The graceful shutdown filter that finalizeRouter stored is told when the application stops.
         new ShutdownRecorder().setListeners(List.of((ShutdownListener)context.getValue("proxykey111")), Config.ShutdownConfig);
         // The socket opens last, after the router is finalized and the shutdown listener is set.
         new VertxHttpProcessor$openSocket_2064782366().deploy(context);
         Timing.printStartupTime("vehicle-routing", "1.0.0-SNAPSHOT", "2.2.3.Final", "cdi, hibernate-orm, resteasy, vertx", "prod", false, false);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   protected void doStop() {
      STARTUP_CONTEXT.close();
   }

   public String getName() {
      return "vehicle-routing";
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the original throwable
      // propagates as is; the RuntimeException return type only lets callers write "throw
      // rethrow(...)" so the compiler sees that path end.
      throw (T)thrown;
   }
}
