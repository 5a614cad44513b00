/*
 * Wraps a Java Class as a JClassContainer for use without Kotlin reflection. Equality and hashing
 * follow the wrapped class, and toString marks reflection as unavailable.
 */
package collections;

import intrinsics.Intrinsics;

public final class ClassReference implements JClassContainer
{
    public final Class jClass;

    public ClassReference(Class jClass)
    {
        Intrinsics.checkNotNullParameter("jClass", jClass);
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass()
    {
        return jClass;
    }

    /// Utility methods

    @Override
    public final boolean equals(Object other)
    {
        // Two references are equal exactly when their wrapped classes are equal, which keeps
        // equals consistent with hashCode on jClass.
        if (other instanceof ClassReference)
        {
            Class jClass = ((ClassReference) other).jClass;
            return Intrinsics.areEqual(this.jClass, jClass);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return jClass.hashCode();
    }

    @Override
    public final String toString()
    {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
