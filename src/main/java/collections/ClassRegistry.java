package collections;

/**
 * Kotlin class references of Java classes (Kotlin's Reflection under this name).
 */
public final class ClassRegistry {
    private ClassRegistry() {
    }

    /**
     * Same call as ClassRefs.of; results for one class compare equal through
     * KClassReference.equals.
     */
    public static collections.KClassReference classOf(Class javaClass) {
        return collections.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
