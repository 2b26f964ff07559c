/*
 * Filled once, when the class is first initialized, which happens on the first read of one of its
 * fields, such as in ApplicationImpl.doStart. If building the configuration or filling a root
 * fails, the class initialization fails and so does that read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * The configuration roots that the startup tasks read. The configuration is built first and registered, so that
 * application.properties, system properties and the environment are read; each root is then filled from it.
 */
public class Config {
   public static final VertxConfiguration VertxConfiguration;
   public static final LiveReloadConfig LiveReloadConfig_2;
   public static final HttpConfiguration HttpConfiguration_2;
   public static final ShutdownConfig ShutdownConfig;
   public static final HttpBuildTimeConfig HttpBuildTimeConfig;
   public static final ThreadPoolConfig ThreadPoolConfig;
   public static final ResteasyVertxConfig ResteasyVertxConfig;

   static {
      // Registering the configuration has to come first, because every handleObject call below
      // fills its root from the registered configuration.
      QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
      // handleObject builds a new root through the given constructor and sets its fields from the
      // configuration. The constructor reference is fully qualified because the static field
      // VertxConfiguration obscures the type of the same simple name; the same holds for
      // ShutdownConfig, HttpBuildTimeConfig, ThreadPoolConfig and ResteasyVertxConfig, while the
      // roots whose field names end in _2 can use the simple type name.
      VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
      LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
      HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
      ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
      HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
      ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
      ResteasyVertxConfig = ConfigInstantiator.handleObject(io.quarkus.resteasy.runtime.ResteasyVertxConfig::new);
   }
}
