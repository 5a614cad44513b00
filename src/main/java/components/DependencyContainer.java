/*
 * Lookup contract by class or QualifiedType: a value, a provider, a deferred handle, or the set of
 * values for a type.
 */
package components;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

/**
 * Hands out dependencies by type.
 */
public interface DependencyContainer {
    Object getComponent(QualifiedType type);

    Object getDependency(Class type);

    Provider getProvider(Class type);

    Provider getQualifiedProvider(QualifiedType type);

    Deferred getQualifiedDeferred(QualifiedType type);

    Set getSetOf(QualifiedType type);
}
