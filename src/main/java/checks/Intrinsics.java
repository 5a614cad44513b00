package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal; otherwise the result is first.equals(second), so first's equals
        // decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Kotlin's method takes the value first and the expression text second, so the order is
        // reversed here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // Same reversed order: value first, then the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
