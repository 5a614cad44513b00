/*
 * Base for references to a named callable, holding its receiver, owning class, name, signature and
 * whether the owner is top-level. Subclasses supply computeReflected, and PropertyReferenceBase
 * caches its result in reflected.
 */
package collections;

import java.io.Serializable;

import reflect.ReflectedCallable;

public abstract class CallableReference implements ReflectedCallable, Serializable
{
    /**
     * Transient, so a deserialized reference starts with null here and recomputes it when next
     * needed.
     */
    public transient ReflectedCallable reflected;

    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean topLevel)
    {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public abstract ReflectedCallable computeReflected();

    /**
     * A null owner class gives null. A top-level owner is wrapped in a plain ClassReference, and
     * any other owner goes through Reflection.getOrCreateKotlinClass.
     */
    public final JClassContainer getOwner()
    {
        Class ownerClass = this.ownerClass;
        if (ownerClass == null)
        {
            return null;
        }
        else
        {
            if (topLevel)
            {
                Reflection.factory.getClass();
                return new ClassReference(ownerClass);
            }

            return Reflection.getOrCreateKotlinClass(ownerClass);
        }
    }
}
