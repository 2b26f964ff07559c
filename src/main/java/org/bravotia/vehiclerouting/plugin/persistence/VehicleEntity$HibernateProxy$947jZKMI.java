package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class VehicleEntity$HibernateProxy$947jZKMI
    extends VehicleEntity
    implements HibernateProxy, ProxyConfiguration
{

    /**
     * This field is null after construction and is set only by $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setNameMethod;
    private static final Method getCapacityMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method setCapacityMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;

    @Override
    public boolean equals(Object other) {
        // false is the stub so that the Boolean cast can unbox safely if the dispatcher returns
        // it.
        return ((Boolean) intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor));
    }

    @Override
    public int hashCode() {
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

    public String getName() {
        return ((String) intercept(this, getNameMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public void setName(String name) {
        // Void setter: the dispatcher's result is discarded and null is its stub.
        intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public long getId() {
        // 0L is the stub for the primitive long. A null return here would throw
        // NullPointerException when cast and unboxed.
        return ((Long) intercept(this, getIdMethod, new Object[ 0 ], 0L, $$_hibernate_interceptor));
    }

    public int getCapacity() {
        return ((Integer) intercept(this, getCapacityMethod, new Object[ 0 ], 0, $$_hibernate_interceptor));
    }

    public void setCapacity(int capacity) {
        // capacity is autoboxed to an Integer when it goes into the argument array.
        intercept(this, setCapacityMethod, new Object[] { capacity }, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[ 0 ], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return ((LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[ 0 ], null, $$_hibernate_interceptor));
    }

    public VehicleEntity$HibernateProxy$947jZKMI() {
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    public VehicleEntity$HibernateProxy$947jZKMI(long id, String name, int capacity) {
        // Hands id, name and capacity to VehicleEntity's constructor; the interceptor remains
        // unset.
        super(id, name, capacity);
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged.
    private static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // The throw is unreachable because rethrow always throws; it ends the path for the
            // compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown)
            throws T
    {
        // Because the cast is erased, checked exceptions pass through without being wrapped.
        throw ((T) thrown);
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // These accessors are public, so getMethod finds them. The package-private getters of
            // the other entities needed getDeclaredMethod.
            setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
            getCapacityMethod = VehicleEntity.class.getMethod("getCapacity");
            toStringMethod = VehicleEntity.class.getMethod("toString");
            getIdMethod = VehicleEntity.class.getMethod("getId");
            // Integer.TYPE is the primitive int class and matches setCapacity(int). Integer.class
            // would not match and would fail initialisation.
            setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", Integer.TYPE);
            // equals and hashCode are resolved on Object rather than on VehicleEntity.
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getNameMethod = VehicleEntity.class.getMethod("getName");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
        } catch (Throwable undeclared) {
            // The throw lets the compiler count every final field as assigned. Any lookup error
            // escapes class initialisation.
            throw rethrow(undeclared);
        }
    }

}
