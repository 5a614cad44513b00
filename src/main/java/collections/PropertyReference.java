/*
 * Property reference whose reflected form is itself and whose Producer value is the simple class
 * name of its receiver.
 */
package collections;

import app.functional.Producer;

import properties.ClassNameReference;

import reflect.ReflectedCallable;

public abstract class PropertyReference extends PropertyReferenceBase implements Producer
{

    @Override
    public final ReflectedCallable computeReflected()
    {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object getValue()
    {
        // This only works on instances that are ClassNameReference; a String receiver yields
        // "String".
        return ((ClassNameReference) this).receiver.getClass().getSimpleName();
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
