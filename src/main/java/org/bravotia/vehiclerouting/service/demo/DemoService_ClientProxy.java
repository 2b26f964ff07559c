package org.bravotia.vehiclerouting.service.demo;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ApplicationScoped;

/**
 * Client proxy for DemoService. Every call is passed to the one instance in the application context, which the
 * bean creates on first use.
 */
public class DemoService_ClientProxy extends DemoService {
   private final DemoService_Bean bean;

   public DemoService_ClientProxy(DemoService_Bean bean) {
      // The superclass fields stay null. They are never read, because both public methods go to
      // the delegate.
      super(null, null, null, null, null, null);
      this.bean = bean;
   }

   private DemoService arc$delegate() {
      // The delegate is looked up on each call. The application context creates it on the first
      // call and returns the same instance after that.
      return (DemoService)Arc.container().getActiveContext(ApplicationScoped.class).get(this.bean, new CreationalContextImpl(this.bean));
   }

   public void loadDemo(String name) {
      this.arc$delegate().loadDemo(name);
   }

   public String exportDataSet() {
      return this.arc$delegate().exportDataSet();
   }
}
