package j5;

/**
 * Kotlin's Reflection under the name R8 gave it: a makes the class reference of a Java class.
 */
public final class r_2 {
    private r_2() {
    }

    /**
     * Gives the KClass for javaClass, for callers that need a Kotlin class reference.
     */
    public static d_2 a(Class javaClass) {
        return collections.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
