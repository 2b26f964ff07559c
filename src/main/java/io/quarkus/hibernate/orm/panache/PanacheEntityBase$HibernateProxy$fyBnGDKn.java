/*
 * Proxy subclass of PanacheEntityBase that implements Hibernate's HibernateProxy and
 * ProxyConfiguration. Every method but the interceptor setter and the two private helpers sends
 * its call through InterceptorDispatcher. The call goes as a reflected Method with an argument
 * array, a type-matched stub value and the stored interceptor. Reflection lookups happen once,
 * when the class is initialized. Unlike the PanacheEntity proxy, toString resolves on Object here.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$fyBnGDKn extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration  {
      /**
       * Starts null and is set only by $$_hibernate_set_interceptor; each forwarded call passes it
       * to the dispatcher.
       */
      private   ProxyConfiguration.Interceptor $$_hibernate_interceptor ;

     private static final Method toStringMethod ;
     private static final Method persistMethod ;
     private static final Method getHibernateLazyInitializerMethod ;
     private static final Method persistAndFlushMethod ;
     private static final Method equalsMethod ;
     private static final Method writeReplaceMethod ;
     private static final Method cloneMethod ;
     private static final Method hashCodeMethod ;
     private static final Method deleteMethod ;
     private static final Method isPersistentMethod ;

    static {
        // Overloads are told apart by parameter types, as with equals(Object). Object.clone is
        // protected and so not visible to getMethod, hence getDeclaredMethod for it.
        try {
            toStringMethod =  java.lang.Object.class.getMethod("toString" );
            persistMethod =  io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist" );
            getHibernateLazyInitializerMethod =  org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer" );
            persistAndFlushMethod =  io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush" );
            equalsMethod =  java.lang.Object.class.getMethod("equals" , java.lang.Object.class);
            writeReplaceMethod =  org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace" );
            cloneMethod =  java.lang.Object.class.getDeclaredMethod("clone" );
            hashCodeMethod =  java.lang.Object.class.getMethod("hashCode" );
            deleteMethod =  io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("delete" );
            isPersistentMethod =  io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent" );
        } catch (Throwable e) {
            // Ending the catch with throw satisfies definite assignment of the final fields. The
            // throwable escapes class initialization, wrapped in ExceptionInInitializerError
            // unless it is already an Error.
            throw rethrow(e);
        }
    }
    public    boolean equals(java.lang.Object other) {
        // The argument array carries other; false is the stub because the result is unboxed to
        // boolean.
        return (boolean)intercept(this,equalsMethod,new Object[]{ other} , false,$$_hibernate_interceptor);
    }

    public    java.lang.String toString() {
        return (java.lang.String)intercept(this,toStringMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }

    public    int hashCode() {
        // The result is cast to Integer and unboxed, so a null result would throw
        // NullPointerException; 0 is the int stub.
        return (int)intercept(this,hashCodeMethod,new Object[]{} , 0,$$_hibernate_interceptor);
    }

    protected    java.lang.Object clone()   throws  java.lang.CloneNotSupportedException {
        return intercept(this,cloneMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }


    public    void delete() {
        // Void methods pass null as the stub and discard whatever the dispatcher returns.
        intercept(this,deleteMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }


    public    void persistAndFlush() {
        intercept(this,persistAndFlushMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }


    public    boolean isPersistent() {
        return (boolean)intercept(this,isPersistentMethod,new Object[]{} , false,$$_hibernate_interceptor);
    }


    public    void persist() {
        intercept(this,persistMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }

    public    java.lang.Object writeReplace() {
        return intercept(this,writeReplaceMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }

    public    org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        // The cast fails with ClassCastException if the dispatcher returns something that is not a
        // LazyInitializer.
        return (org.hibernate.proxy.LazyInitializer)intercept(this,getHibernateLazyInitializerMethod,new Object[]{} , null,$$_hibernate_interceptor);
    }


    public    void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
this.$$_hibernate_interceptor=  interceptor ;
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at runtime, so the throw compiles without a
        // throws clause for checked types.
        throw (T) thrown;
    }
}
