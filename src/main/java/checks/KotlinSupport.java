package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
