package app.util;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws a NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        // A null value throws with no message naming what was null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The expression comes first here but second in the Kotlin call.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // The parameter name comes first here but second in the Kotlin call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Concatenation where a null operand reads "null". */
    public static String stringPlus(String first, Object second) {
        // For example, stringPlus("id=", null) gives "id=null"; a null first operand also reads
        // "null".
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // Returns the started job; cancelling it cancels block.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    /** Opens the movie's detail screen. */
    public static void showMovie(android.content.Context context, Object movie) {
        runtime.RuntimeHelpers.showMovie(context, movie);
    }
}
