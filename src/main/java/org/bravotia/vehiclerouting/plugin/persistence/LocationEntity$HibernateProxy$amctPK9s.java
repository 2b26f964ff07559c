package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class LocationEntity$HibernateProxy$amctPK9s
    extends LocationEntity
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * The same interceptor serves every forwarded call. Neither constructor writes this field.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getDescriptionMethod;
    private static final Method getLongitudeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getLatitudeMethod;

    @Override
    public boolean equals(Object other) {
        return ((Boolean) intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor));
    }

    @Override
    public int hashCode() {
        // The int return type needs a non-null stub: 0 lets the Integer cast unbox if the stub
        // comes back.
        return ((Integer) intercept(this, hashCodeMethod, new Object[ 0 ], 0, $$_hibernate_interceptor));
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException
    {
        return intercept(this, cloneMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return ((String) intercept(this, toStringMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    long getId() {
        // getId returns a primitive long, so the stub is 0L. A null stub would make this Long cast
        // throw NullPointerException on unboxing.
        return ((Long) intercept(this, getIdMethod, new Object[ 0 ], 0L, $$_hibernate_interceptor));
    }

    BigDecimal getLatitude() {
        return ((BigDecimal) intercept(this, getLatitudeMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    BigDecimal getLongitude() {
        return ((BigDecimal) intercept(this, getLongitudeMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    String getDescription() {
        return ((String) intercept(this, getDescriptionMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace, so the interceptor chooses the object written in
        // place of this proxy.
        return intercept(this, writeReplaceMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public LocationEntity$HibernateProxy$amctPK9s() {
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Forwards all four values to LocationEntity's constructor and leaves the interceptor null.
     */
    public LocationEntity$HibernateProxy$amctPK9s(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        super(id, latitude, longitude, description);
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword here only satisfies the compiler's
            // return check.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown)
            throws T
    {
        // The erased cast means the original throwable, checked or not, propagates unchanged.
        throw ((T) thrown);
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // getDeclaredMethod finds the package-private getters declared on LocationEntity
            // itself, which getMethod would skip.
            getDescriptionMethod = LocationEntity.class.getDeclaredMethod("getDescription");
            getLongitudeMethod = LocationEntity.class.getDeclaredMethod("getLongitude");
            // equals and hashCode are resolved on Object. toString is resolved with getMethod on
            // LocationEntity, which returns its own public override or the inherited one.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            toStringMethod = LocationEntity.class.getMethod("toString");
            getIdMethod = LocationEntity.class.getDeclaredMethod("getId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected, so only getDeclaredMethod on Object can reach it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            getLatitudeMethod = LocationEntity.class.getDeclaredMethod("getLatitude");
        } catch (Throwable undeclared) {
            // Throwing keeps every final field definitely assigned in the compiler's view. A
            // missing method fails class initialisation.
            throw rethrow(undeclared);
        }
    }

}
