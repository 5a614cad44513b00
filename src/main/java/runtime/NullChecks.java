package runtime;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpression(String expression, Object value) {
        // Swapped order, since Intrinsics wants the value first and the expression text second.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        // Swapped order, since Intrinsics wants the value first and the parameter name second.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
