package app.util;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The name comes first here but second in the Kotlin call; swapping them would print the
        // value as the name.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // Same swapped order as above: parameter name first, value second.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Declared void but never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The date in the user's locale, with the time of day when withTime is set. */
    public static String formatTime(boolean withTime, long millis) {
        return runtime.RuntimeHelpers.formatDate(withTime, millis);
    }
}
