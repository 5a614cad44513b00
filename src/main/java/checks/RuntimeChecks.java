package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpressionNotNull(String expression, Object value) {
        // Kotlin's method takes the value first and the expression text second, so the order is
        // reversed here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(String parameterName, Object value) {
        // Same reversed order: value first, then the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Never returns normally; code after this call is not reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
