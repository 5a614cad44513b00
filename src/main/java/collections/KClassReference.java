/*
 * Wraps one Java class in Kotlin's ClassReference and answers every KClass query by passing it to
 * that delegate, so one object can be handed wherever any of the implemented class-reference types
 * is asked. Names, members, constructors, nested and sealed classes, type parameters, supertypes,
 * visibility and the modifier tests all come back from the delegate unchanged. Equality and
 * hashing also go through the delegate, so two wrappers of the same Java class compare equal and
 * share a hash code.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * The Kotlin class of a Java class; every member hands on to Kotlin's own ClassReference, so
 * androidx (ViewModelLazy and the like) can take it as a KClass.
 */
public final class KClassReference implements KClass<Object>, reflection.KClass<Object>, j5.d_2<Object>, JClassContainer,
        kotlin.jvm.internal.ClassBasedDeclarationContainer {
    /**
     * Set once in the constructor and never replaced; every query reads it.
     */
    public final ClassReference delegate;

    public KClassReference(Class jClass) {
        // The Java class goes straight to Kotlin's ClassReference, which serves each of the
        // queries below.
        this.delegate = new ClassReference(jClass);
    }

    @Override
    public Class<?> getJClass() {
        // Returns the wrapped Java class itself, which is what the declaration-container contracts
        // ask for.
        return delegate.getJClass();
    }

    @Override
    public String getSimpleName() {
        return delegate.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return delegate.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return delegate.getMembers();
    }

    @Override
    public Collection<KFunction<Object>> getConstructors() {
        return delegate.getConstructors();
    }

    @Override
    public Collection<kotlin.reflect.KClass<?>> getNestedClasses() {
        return delegate.getNestedClasses();
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public Object getObjectInstance() {
        // The singleton of a Kotlin object declaration, or null when the class is not one.
        return delegate.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return delegate.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return delegate.getSupertypes();
    }

    @Override
    public List<kotlin.reflect.KClass<? extends Object>> getSealedSubclasses() {
        return delegate.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return delegate.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return delegate.isFinal();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return delegate.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return delegate.isSealed();
    }

    @Override
    public boolean isData() {
        return delegate.isData();
    }

    @Override
    public boolean isInner() {
        return delegate.isInner();
    }

    @Override
    public boolean isCompanion() {
        return delegate.isCompanion();
    }

    @Override
    public boolean isFun() {
        return delegate.isFun();
    }

    @Override
    public boolean isValue() {
        return delegate.isValue();
    }

    /** Equal to any Kotlin class reference of the same Java class. */
    @Override
    public boolean equals(Object other) {
        // Another wrapper is unwrapped first, so the two ClassReference objects are compared
        // rather than this wrapper type, which the delegate's equality would not accept.
        if (other instanceof KClassReference) {
            return delegate.equals(((KClassReference) other).delegate);
        }
        // Any other object goes to the delegate's own equality test unchanged.
        return delegate.equals(other);
    }

    @Override
    public int hashCode() {
        // Matches equals: wrappers whose delegates are equal get the same hash.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
