/*
 * sessionFactory builds, in this order, a service registry with its own ProxyFactoryFactory
 * initiator, the metadata of the three mapped entities, the proxy definitions made from that
 * metadata, and finally the session factory. The definitions can only be made once the metadata
 * exists, yet the initiator is registered before that, so the two share a one-element array that
 * is filled in between. inTransaction gives each repository call its own session and transaction.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.service.spi.ServiceRegistryImplementor;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$KGd99rDA;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$fyBnGDKn;
import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;

/**
 * Builds the session factory of the entities, with Hibernate's native bootstrap and hibernate.properties, and hands
 * Hibernate the pre-built proxy classes for its lazy references, as Quarkus' runtime does.
 */
public final class HibernateBootstrap {

    /**
     * Each row pairs a class with its proxy class; sessionFactory turns every row into an entry
     * keyed by the first class's name.
     */
    private static final Class<?>[][] PROXIES = {
            { LocationEntity.class, LocationEntity$HibernateProxy$amctPK9s.class },
            { VehicleEntity.class, VehicleEntity$HibernateProxy$947jZKMI.class },
            { DistanceEntity.class, DistanceEntity$HibernateProxy$Er1Lnaji.class },
            { DistanceKey.class, DistanceKey$HibernateProxy$OJZZPJwN.class },
            { PanacheEntity.class, PanacheEntity$HibernateProxy$KGd99rDA.class },
            { PanacheEntityBase.class, PanacheEntityBase$HibernateProxy$fyBnGDKn.class } };

    private HibernateBootstrap() {
    }

    public static SessionFactory sessionFactory() {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        for (Class<?>[] proxy : PROXIES) {
            // Each entry names the proxy class and the one interface it is declared to implement,
            // HibernateProxy.
            proxies.getProxies().put(proxy[0].getName(), new PreGeneratedProxies.ProxyClassDetailsHolder(
                    proxy[1].getName(), Set.of(HibernateProxy.class.getName())));
        }
        // An array, not a plain local, because the anonymous initiator may only capture
        // effectively final variables, and the value is set after the initiator is created.
        ProxyDefinitions[] definitions = new ProxyDefinitions[1];
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                .addInitiator(new StandardServiceInitiator<ProxyFactoryFactory>() {
                    @Override
                    public Class<ProxyFactoryFactory> getServiceInitiated() {
                        return ProxyFactoryFactory.class;
                    }

                    // Asked for while the session factory is built, once the definitions below exist.
                    @Override
                    public ProxyFactoryFactory initiateService(Map configurationValues,
                            ServiceRegistryImplementor registry) {
                        return new QuarkusRuntimeProxyFactoryFactory(definitions[0]);
                    }
                })
                .build();
        // Only these three classes become mapped entities of the session factory.
        Metadata metadata = new MetadataSources(registry)
                .addAnnotatedClass(LocationEntity.class)
                .addAnnotatedClass(VehicleEntity.class)
                .addAnnotatedClass(DistanceEntity.class)
                .buildMetadata();
        // Must run after buildMetadata, which it reads, and before buildSessionFactory, which asks
        // for the ProxyFactoryFactory that reads this slot.
        definitions[0] = ProxyDefinitions.createFromMetadata(metadata, proxies);
        return metadata.buildSessionFactory();
    }

    /**
     * Runs the work in a new session and transaction, and commits it.
     */
    static <T> T inTransaction(SessionFactory sessionFactory, Function<Session, T> work) {
        // The session is closed on every path; if the work throws, commit is skipped and the
        // exception leaves after the session is closed.
        try (Session session = sessionFactory.openSession()) {
            Transaction transaction = session.beginTransaction();
            T result = work.apply(session);
            transaction.commit();
            return result;
        }
    }
}
