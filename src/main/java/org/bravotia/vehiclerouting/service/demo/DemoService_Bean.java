/*
 * Tells the Arc container how to build the application-scoped DemoService from six collaborators:
 * a routing problem list, the location and vehicle services and repositories, and a data set
 * marshaller. Callers who ask the container for it receive a client proxy, not the instance.
 * create is the step that resolves each collaborator from its supplier's provider and calls the
 * DemoService constructor. The suppliers are stored once in the constructor, and the proxy is
 * built on the first get and then cached.
 */
package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

public class DemoService_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Null until the first call to proxy(). Volatile so that a reference written by one thread is
    * seen by others.
    */
   private volatile DemoService_ClientProxy proxy;
   private final Supplier routingProblemListSupplier;
   private final Supplier vehicleRepositorySupplier;
   private final Supplier vehicleServiceSupplier;
   private final Supplier locationRepositorySupplier;
   private final Supplier locationServiceSupplier;
   /**
    * Each supplier yields an InjectableReferenceProvider. Nothing is resolved from it until create
    * runs.
    */
   private final Supplier dataSetMarshallerSupplier;

   public String getIdentifier() {
      return "76d2fb3af7b6b64e0ec256188014547da7dd566e";
   }

   public Object get() {
      return this;
   }

   /**
    * Each collaborator is fetched under a child of the given creational context, which ties its
    * lifetime to this DemoService. Collaborators are resolved in the order of the DemoService
    * constructor parameters, not in field declaration order. Fields are matched by name, so
    * reordering them changes nothing here.
    */
   public DemoService create(CreationalContext context) {
      InjectableReferenceProvider routingProblemListProvider = (InjectableReferenceProvider)this.routingProblemListSupplier.get();
      CreationalContextImpl routingProblemListContext = CreationalContextImpl.child(routingProblemListProvider, context);
      RoutingProblemList routingProblemList = (RoutingProblemList)routingProblemListProvider.get(routingProblemListContext);
      InjectableReferenceProvider locationServiceProvider = (InjectableReferenceProvider)this.locationServiceSupplier.get();
      CreationalContextImpl locationServiceContext = CreationalContextImpl.child(locationServiceProvider, context);
      LocationService locationService = (LocationService)locationServiceProvider.get(locationServiceContext);
      InjectableReferenceProvider locationRepositoryProvider = (InjectableReferenceProvider)this.locationRepositorySupplier.get();
      CreationalContextImpl locationRepositoryContext = CreationalContextImpl.child(locationRepositoryProvider, context);
      LocationRepository locationRepository = (LocationRepository)locationRepositoryProvider.get(locationRepositoryContext);
      InjectableReferenceProvider vehicleServiceProvider = (InjectableReferenceProvider)this.vehicleServiceSupplier.get();
      CreationalContextImpl vehicleServiceContext = CreationalContextImpl.child(vehicleServiceProvider, context);
      VehicleService vehicleService = (VehicleService)vehicleServiceProvider.get(vehicleServiceContext);
      InjectableReferenceProvider vehicleRepositoryProvider = (InjectableReferenceProvider)this.vehicleRepositorySupplier.get();
      CreationalContextImpl vehicleRepositoryContext = CreationalContextImpl.child(vehicleRepositoryProvider, context);
      VehicleRepository vehicleRepository = (VehicleRepository)vehicleRepositoryProvider.get(vehicleRepositoryContext);
      InjectableReferenceProvider dataSetMarshallerProvider = (InjectableReferenceProvider)this.dataSetMarshallerSupplier.get();
      CreationalContextImpl dataSetMarshallerContext = CreationalContextImpl.child(dataSetMarshallerProvider, context);
      DataSetMarshaller dataSetMarshaller = (DataSetMarshaller)dataSetMarshallerProvider.get(dataSetMarshallerContext);
      // Arguments must follow the DemoService constructor's order: list, location service,
      // location repository, vehicle service, vehicle repository, marshaller. Swapping two of the
      // same type would compile but wire the wrong object.
      return new DemoService(routingProblemList, locationService, locationRepository, vehicleService, vehicleRepository, dataSetMarshaller);
   }

   public DemoService get(CreationalContext context) {
      // Ignores the context and creates no DemoService here; the instance behind the proxy is
      // built through create when the container needs it.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DemoService.class;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         // Equality rests only on the identifier string, so any InjectableBean reporting the same
         // value is equal to this one.
         return o instanceof InjectableBean ? "76d2fb3af7b6b64e0ec256188014547da7dd566e".equals(((InjectableBean)o).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      // A fixed value that does not depend on instance state, so two instances of this class that
      // are equal also hash alike.
      return 810208346;
   }

   public DemoService_Bean(Supplier routingProblemListSupplier, Supplier locationServiceSupplier, Supplier locationRepositorySupplier, Supplier vehicleServiceSupplier, Supplier vehicleRepositorySupplier, Supplier dataSetMarshallerSupplier) {
      try {
         Thread currentThread = Thread.currentThread();
         ClassLoader classLoader = currentThread.getContextClassLoader();
         this.routingProblemListSupplier = routingProblemListSupplier;
         this.locationServiceSupplier = locationServiceSupplier;
         this.locationRepositorySupplier = locationRepositorySupplier;
         this.vehicleServiceSupplier = vehicleServiceSupplier;
         this.vehicleRepositorySupplier = vehicleRepositorySupplier;
         this.dataSetMarshallerSupplier = dataSetMarshallerSupplier;
         HashSet typeSet = new HashSet();
         // Loaded and initialized through the thread's context class loader. A missing class
         // raises ClassNotFoundException, which the catch rethrows unchecked.
         Class beanType = Class.forName("org.bravotia.vehiclerouting.service.demo.DemoService", true, classLoader);
         typeSet.add(beanType);
         Class objectType = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(objectType);
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable undeclared) {
         // Written as a throw statement so the compiler accepts that the constructor cannot
         // complete with its final fields unassigned.
         throw rethrow(undeclared);
      }
   }

   private DemoService_ClientProxy proxy() {
      // The volatile field is read once into a local, so the null check and the return use the
      // same reference.
      DemoService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         // No lock is held, so threads that race on the first call may each build a proxy. The
         // field keeps whichever was written last, and every one of them wraps this same bean.
         proxy = new DemoService_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
