/*
 * Tells the Arc container how to build and look up the singleton ClearResource, which needs a
 * LocationService and a VehicleService. The container calls get, which asks the active singleton
 * context for the instance. When that context holds none yet, it calls create, which fetches both
 * services from their suppliers' providers and passes them to the ClearResource constructor. The
 * type and stereotype sets are fixed in the constructor and only read afterwards.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

/**
 * Also a Supplier whose get returns the bean itself, the same shape as the dependency suppliers it
 * receives.
 */
public class ClearResource_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set stereotypes;
   private final Supplier locationServiceSupplier;
   private final Supplier vehicleServiceSupplier;

   public String getIdentifier() {
      return "88fda24aadf5a217f218f54cdb73d65d8f969963";
   }

   public Object get() {
      return this;
   }

   /**
    * Each service is fetched under a child of the given creational context, so anything created
    * for it is tracked and released with this ClearResource.
    */
   public ClearResource create(CreationalContext context) {
      InjectableReferenceProvider locationServiceProvider = (InjectableReferenceProvider)this.locationServiceSupplier.get();
      CreationalContextImpl locationServiceContext = CreationalContextImpl.child(locationServiceProvider, context);
      LocationService locationService = (LocationService)locationServiceProvider.get(locationServiceContext);
      InjectableReferenceProvider vehicleServiceProvider = (InjectableReferenceProvider)this.vehicleServiceSupplier.get();
      CreationalContextImpl vehicleServiceContext = CreationalContextImpl.child(vehicleServiceProvider, context);
      VehicleService vehicleService = (VehicleService)vehicleServiceProvider.get(vehicleServiceContext);
      return new ClearResource(locationService, vehicleService);
   }

   public ClearResource get(CreationalContext context) {
      // The passed context is ignored. A fresh one owned by this bean goes to the singleton
      // context, which returns its existing instance or builds one through create.
      return (ClearResource)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return ClearResource.class;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         // Equality rests only on the identifier, so any InjectableBean reporting the same string
         // counts as equal.
         return o instanceof InjectableBean ? "88fda24aadf5a217f218f54cdb73d65d8f969963".equals(((InjectableBean)o).getIdentifier()) : false;
      }
   }

   public int hashCode() {
      return -1940228551;
   }

   public ClearResource_Bean(Supplier locationServiceSupplier, Supplier vehicleServiceSupplier) {
      try {
         Thread currentThread = Thread.currentThread();
         ClassLoader classLoader = currentThread.getContextClassLoader();
         this.locationServiceSupplier = locationServiceSupplier;
         this.vehicleServiceSupplier = vehicleServiceSupplier;
         HashSet typeSet = new HashSet();
         // Loaded and initialized through the thread's context class loader. A missing class
         // raises the checked ClassNotFoundException, which the catch rethrows.
         Class beanType = Class.forName("org.bravotia.vehiclerouting.plugin.rest.ClearResource", true, classLoader);
         typeSet.add(beanType);
         Class objectType = Class.forName("java.lang.Object", true, classLoader);
         typeSet.add(objectType);
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet stereotypeSet = new HashSet();
         stereotypeSet.add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
      } catch (Throwable undeclared) {
         // Because rethrow is declared to return RuntimeException, this can be a throw statement,
         // so the compiler accepts that the constructor cannot finish with final fields
         // unassigned.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
