package runtime;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The argument order is swapped: Kotlin's Intrinsics takes the value first, then its
        // expression text.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // Passes defaults on untouched; RuntimeHelpers.launch decides which arguments count as
        // left out.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }
}
