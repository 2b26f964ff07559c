package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.RouterProducer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.domain.RoutingProblem;
import org.bravotia.vehiclerouting.plugin.persistence.HibernateBootstrap;
import org.bravotia.vehiclerouting.plugin.persistence.LocationRepositoryImpl;
import org.bravotia.vehiclerouting.plugin.persistence.VehicleRepositoryImpl;
import org.bravotia.vehiclerouting.plugin.rest.ClearResource_Bean;
import org.bravotia.vehiclerouting.service.demo.DemoService_Bean;
import org.bravotia.vehiclerouting.service.demo.RoutingProblemList;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;
import org.hibernate.SessionFactory;

/**
 * Gives ArC the program's beans. Creates the session factory, repositories and services and the demo problems, and
 * hands each to the beans of ClearResource and DemoService through a provider. RouterProducer and
 * CurrentVertxRequest, which Quarkus' HTTP and RESTEasy runtimes look up, are beans of ready instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

   public Components getComponents() {
      // One session factory is built here and shared by both repositories, so every repository
      // call opens its session from it.
      SessionFactory sessionFactory = HibernateBootstrap.sessionFactory();
      LocationRepository locationRepository = new LocationRepositoryImpl(sessionFactory);
      VehicleRepository vehicleRepository = new VehicleRepositoryImpl(sessionFactory);
      // Each service is wrapped once, and the same supplier goes to both beans, so ClearResource
      // and DemoService reach the same LocationService and VehicleService instances.
      Supplier locationServiceSupplier = provider(new LocationService(locationRepository));
      Supplier vehicleServiceSupplier = provider(new VehicleService(vehicleRepository));
      DataSetMarshaller dataSetMarshaller = new DataSetMarshaller();
      // The demo is read while the components are gathered, so an unreadable or missing resource
      // fails here rather than at the first demo load.
      RoutingProblemList routingProblemList = new RoutingProblemList(List.of(readDemo(dataSetMarshaller, "demo/belgium.json")));
      List beans = List.of(new ClearResource_Bean(locationServiceSupplier, vehicleServiceSupplier),
            new DemoService_Bean(provider(routingProblemList), locationServiceSupplier, provider(locationRepository), vehicleServiceSupplier, provider(vehicleRepository), provider(dataSetMarshaller)),
            new ReadyInstance_Bean(new RouterProducer()), new ReadyInstance_Bean(new CurrentVertxRequest()));
      return new Components(beans, List.of(), List.of(), Map.of());
   }

   // A supplier of a provider that always returns the given instance.
   private static Supplier provider(Object instance) {
      // The creational context is ignored, so every lookup through this provider gets the one
      // given instance.
      InjectableReferenceProvider provider = context -> instance;
      return () -> provider;
   }

   private static RoutingProblem readDemo(DataSetMarshaller dataSetMarshaller, String resource) {
      // A missing resource gives a null stream. The reader is closed on every path, including when
      // unmarshal throws.
      try (Reader reader = new InputStreamReader(Default_ComponentsProvider.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
         return dataSetMarshaller.unmarshal(reader);
      } catch (Throwable undeclared) {
         // Checked and unchecked failures reach the caller as they are, not wrapped.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time and the throwable
      // is thrown unchanged. The return type only lets callers write "throw rethrow(...)" so that
      // the path ends.
      throw (T)thrown;
   }

   /**
    * Bean of an instance made beforehand. Its types are the instance's class and Object, and every lookup returns
    * that instance.
    */
   static class ReadyInstance_Bean implements InjectableBean {
      private final Object instance;
      private final Set types;

      ReadyInstance_Bean(Object instance) {
         this.instance = instance;
         // An instance of exactly Object would make both types equal, and Set.of throws
         // IllegalArgumentException on that duplicate. A null instance throws NullPointerException
         // here.
         this.types = Set.of(instance.getClass(), Object.class);
      }

      public String getIdentifier() {
         // Two ready instances of the same class get the same identifier.
         return this.instance.getClass().getName();
      }

      public Set getTypes() {
         return this.types;
      }

      public Class getBeanClass() {
         return this.instance.getClass();
      }

      /**
       * Creating returns the ready instance rather than a new one.
       */
      public Object create(CreationalContext context) {
         return this.instance;
      }

      public Object get(CreationalContext context) {
         return this.instance;
      }
   }
}
