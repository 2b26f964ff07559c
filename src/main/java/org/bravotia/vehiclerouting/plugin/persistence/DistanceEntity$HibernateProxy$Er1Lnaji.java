package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class DistanceEntity$HibernateProxy$Er1Lnaji
    extends DistanceEntity
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * Read by every forwarding call. It stays null until $$_hibernate_set_interceptor assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method getDistanceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hashCodeMethod;
    private static final Method getKeyMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method equalsMethod;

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
        // The false stub keeps the Boolean cast from unboxing null if the dispatcher hands its
        // stub back.
        return ((Boolean) intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor));
    }

    @Override
    public int hashCode() {
        return ((Integer) intercept(this, hashCodeMethod, new Object[ 0 ], 0, $$_hibernate_interceptor));
    }

    DistanceKey getKey() {
        return ((DistanceKey) intercept(this, getKeyMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    Long getDistance() {
        return ((Long) intercept(this, getDistanceMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public DistanceEntity$HibernateProxy$Er1Lnaji() {
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    public DistanceEntity$HibernateProxy$Er1Lnaji(DistanceKey key, Long distance) {
        super(key, distance);
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It only tells the compiler
            // that the path ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown)
            throws T
    {
        // The cast to T is unchecked and erased, so it cannot raise ClassCastException. T is
        // inferred as RuntimeException at each call site, so callers need no throws clause.
        throw ((T) thrown);
    }

    static {
        try {
            toStringMethod = Object.class.getMethod("toString");
            // getDeclaredMethod is needed here: getDistance and getKey are package-private, and
            // getMethod returns only public members.
            getDistanceMethod = DistanceEntity.class.getDeclaredMethod("getDistance");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = DistanceEntity.class.getMethod("hashCode");
            getKeyMethod = DistanceEntity.class.getDeclaredMethod("getKey");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so getMethod would not find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            equalsMethod = DistanceEntity.class.getMethod("equals", Object.class);
        } catch (Throwable undeclared) {
            // Throwing on this path lets the compiler treat every final Method field as assigned.
            // Any lookup failure makes class initialisation fail.
            throw rethrow(undeclared);
        }
    }

}
