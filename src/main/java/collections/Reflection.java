/*
 * Picks the reflection factory once, at class load: the kotlin-reflect implementation when that
 * class loads and casts, otherwise a plain ReflectionFactory.
 */
package collections;

public abstract class Reflection
{
    public static final ReflectionFactory factory;

    static
    {
        ReflectionFactory created = null;

        try
        {
            created = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e)
        {
            // Fallback to the default implementation
        }

        // Only the listed exceptions are caught, so any other throwable from loading or
        // constructing the class escapes the static block.
        if (created == null)
            created = new ReflectionFactory();

        factory = created;
    }

    public static KClassReference getOrCreateKotlinClass(Class javaClass)
    {
        factory.getClass();
        // Each call builds a new KClassReference, whichever factory was loaded.
        return new KClassReference(javaClass);
    }
}
