/*
 * Property reference for a dataStore getter that takes a Context, built with the shared
 * NoReceiver. Its reflected form is itself, so invoking the getter ends in
 * ReflectionUnavailableError rather than returning a value.
 */
package collections;

import com.google.android.gms.internal.ads.ReflectionUnavailableError;

import reflect.ReceiverProperty;
import reflect.ReflectedCallable;
import reflect.ReflectedProperty;

public final class DataStorePropertyReference extends PropertyReferenceBase implements ReceiverProperty
{

    public DataStorePropertyReference(Class ownerClass)
    {
        // Flags 0 leave bit 0 clear, so topLevel is false and getOwner resolves the owner through
        // Reflection.getOrCreateKotlinClass.
        super(NoReceiver.INSTANCE,
              ownerClass,
              "dataStore",
              "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
              0);
    }

    @Override
    public final ReflectedCallable computeReflected()
    {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        invokeGetter();
        throw null;
    }

    /**
     * useSelf is false from PropertyReferenceBase, and getReflected caches the this returned by
     * computeReflected. So unless reflected is replaced from outside, the identity check throws.
     */
    public final void invokeGetter()
    {
        if (this.useSelf) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            ReflectedCallable reflected = this.getReflected();
            if (reflected == this) {
                throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            } else {
                ((DataStorePropertyReference)((ReceiverProperty)(ReflectedProperty)reflected)).invokeGetter();
            }
        }
    }
}
