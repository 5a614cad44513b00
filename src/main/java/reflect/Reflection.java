package reflect;

/**
 * Kotlin class references of Java classes (Kotlin's Reflection under this name).
 */
public final class Reflection {
    private Reflection() {
    }

    public static collections.KClassReference getOrCreateKotlinClass(Class javaClass) {
        // Hands straight on; same result as reflect.ClassRefs.of for the same class.
        return collections.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
