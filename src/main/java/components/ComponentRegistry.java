/*
 * Maps each QualifiedType to a set of providers: register adds to that set, the single lookups
 * take one provider from it, and getSetOf asks every provider for its value. The methods that read
 * or change the map are synchronized on the registry, so registration and lookup may run on
 * different threads.
 */
package components;

import inject.Deferred;
import inject.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registered providers by type (several per type for sets).
 */
public final class ComponentRegistry implements DependencyContainer {
    /**
     * Since keys compare by class, two QualifiedTypes of one class share an entry; the HashSet
     * keeps one copy of an equal provider registered twice.
     */
    public final Map<QualifiedType, Set<Provider>> providers = new HashMap<>();

    public final synchronized void register(QualifiedType type, Provider provider) {
        Set<Provider> set = this.providers.get(type);
        if (set == null) {
            set = new HashSet<>();
            this.providers.put(type, set);
        }
        set.add(provider);
    }

    @Override
    public final synchronized Provider getQualifiedProvider(QualifiedType type) {
        Set<Provider> set = this.providers.get(type);
        // With several providers for a type, the one returned follows HashSet iteration order, not
        // registration order; an unknown type gives null.
        return set == null || set.isEmpty() ? null : set.iterator().next();
    }

    @Override
    public final Provider getProvider(Class type) {
        return getQualifiedProvider(QualifiedType.of(type));
    }

    @Override
    public final Object getComponent(QualifiedType type) {
        Provider provider = getQualifiedProvider(type);
        // provider.get() runs after getQualifiedProvider has released the lock.
        return provider == null ? null : provider.get();
    }

    @Override
    public final Object getDependency(Class type) {
        return getComponent(QualifiedType.of(type));
    }

    @Override
    public final Deferred getQualifiedDeferred(final QualifiedType type) {
        // The lookup happens on each getProvider call, so a provider registered after this
        // Deferred was made is still found.
        return new Deferred() {
            @Override
            public Provider getProvider() {
                return getQualifiedProvider(type);
            }
        };
    }

    @Override
    public final synchronized Set getSetOf(QualifiedType type) {
        Set<Provider> set = this.providers.get(type);
        if (set == null) {
            // An unknown type gives an immutable empty set.
            return Collections.emptySet();
        }
        Set<Object> values = new HashSet<>();
        for (Provider provider : set) {
            // Values go into a HashSet, so equal objects from different providers collapse into
            // one element.
            values.add(provider.get());
        }
        return values;
    }
}
