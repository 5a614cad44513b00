/*
 * Adds, on top of CallableReference, lazy caching of the reflected form, plus equality, hashing
 * and text for property references. Each of these falls back to this object when no other
 * reflected form exists.
 */
package collections;

import strings.StringHelper;

import intrinsics.Intrinsics;

import reflect.ReflectedCallable;
import reflect.ReflectedProperty;

public abstract class PropertyReferenceBase extends CallableReference implements ReflectedProperty
{
    public final boolean useSelf;

    public PropertyReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags)
    {
        // Only bit 0 of flags counts: 1 or 3 make topLevel true, and 0 or 2 make it false.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.useSelf = false;
    }

    public final ReflectedCallable getReflected()
    {
        // The first call stores the result of computeReflected in reflected, and later calls reuse
        // it. useSelf is always false from the constructor above.
        return this.useSelf ? this : this.reflected != null ? this.reflected : (this.reflected = this.computeReflected());
    }

    /// Utility methods

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Two base references match when owner, name, signature and receiver all match. Any other
        // ReflectedProperty is compared against this reference's reflected form instead.
        if (obj instanceof PropertyReferenceBase)
        {
            CallableReference other = (PropertyReferenceBase)obj;
            return !getOwner().equals(other.getOwner()) || !name.equals(other.name) || !signature.equals(other.signature) || !Intrinsics.areEqual(receiver, other.receiver) ? false : true;
        }
        if (obj instanceof ReflectedProperty)
        {
            return obj.equals(getReflected());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The receiver is left out, so references that are equal under equals, which also compares
        // receivers, still hash alike.
        int result = getOwner().hashCode() * 31;
        result = StringHelper.mixHash(name, result, 31);
        result = result + signature.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        ReflectedCallable reflected = getReflected();
        return reflected != this ?
            reflected.toString() :
            StringHelper.appendAndBuild(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
