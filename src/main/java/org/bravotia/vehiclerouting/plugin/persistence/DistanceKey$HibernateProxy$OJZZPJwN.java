package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class DistanceKey$HibernateProxy$OJZZPJwN
    extends DistanceKey
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * This field is null after either constructor and is assigned only in
     * $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method getFromIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setFromIdMethod;
    private static final Method setToIdMethod;
    private static final Method getToIdMethod;

    @Override
    public String toString() {
        return ((String) intercept(this, toStringMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException
    {
        return intercept(this, cloneMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor));
    }

    @Override
    public int hashCode() {
        // 0 is the stub for the int result, so a returned stub unboxes to 0 instead of throwing
        // NullPointerException.
        return ((Integer) intercept(this, hashCodeMethod, new Object[ 0 ], 0, $$_hibernate_interceptor));
    }

    Long getFromId() {
        return ((Long) intercept(this, getFromIdMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    void setFromId(Long fromId) {
        // The setter is void, so the dispatcher's return value is dropped and null serves as the
        // stub.
        intercept(this, setFromIdMethod, new Object[] { fromId }, null, $$_hibernate_interceptor);
    }

    Long getToId() {
        return ((Long) intercept(this, getToIdMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    void setToId(Long toId) {
        intercept(this, setToIdMethod, new Object[] { toId }, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public DistanceKey$HibernateProxy$OJZZPJwN() {
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Hands the primitive ids to DistanceKey's constructor. The interceptor field is still null
     * afterwards.
     */
    public DistanceKey$HibernateProxy$OJZZPJwN(long fromId, long toId) {
        super(fromId, toId);
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw only tells the compiler that this method
            // cannot fall through without a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown)
            throws T
    {
        throw ((T) thrown);
    }

    static {
        try {
            toStringMethod = Object.class.getMethod("toString");
            // getMethod on DistanceKey yields its own public hashCode and equals if it declares
            // them, or the inherited ones otherwise.
            hashCodeMethod = DistanceKey.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = DistanceKey.class.getMethod("equals", Object.class);
            getFromIdMethod = DistanceKey.class.getDeclaredMethod("getFromId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // The setters take a boxed Long, so Long.class must be the parameter type. Asking for
            // long.class would raise NoSuchMethodException and fail class initialisation.
            setFromIdMethod = DistanceKey.class.getDeclaredMethod("setFromId", Long.class);
            setToIdMethod = DistanceKey.class.getDeclaredMethod("setToId", Long.class);
            getToIdMethod = DistanceKey.class.getDeclaredMethod("getToId");
        } catch (Throwable undeclared) {
            // Throwing here lets the compiler see every final Method field as definitely assigned.
            // A failed lookup propagates out of class initialisation.
            throw rethrow(undeclared);
        }
    }

}
