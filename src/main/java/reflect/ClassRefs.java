package reflect;

/**
 * Kotlin class references of Java classes (Kotlin's Reflection under this name).
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static collections.KClassReference of(Class javaClass) {
        // Same result as reflect.Reflection.getOrCreateKotlinClass for the same class.
        return collections.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
