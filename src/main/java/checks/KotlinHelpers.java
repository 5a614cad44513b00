package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpression(String expression, Object value) {
        // Kotlin's method takes the value first and the expression text second, so the arguments
        // are swapped here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        // Same swap: the value goes first, then the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Never returns normally; code after this call is not reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // All five arguments are passed through unchanged; RuntimeHelpers.launch decides how start
        // and defaults are read.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    /** Shows the named icon glyph in the image view; defaults is Kotlin's mask of left-out arguments. */
    public static void applyIconTint(android.widget.ImageView view, String icon, Object color, int defaults) {
        runtime.RuntimeHelpers.setIcon(view, icon, color, defaults);
    }

    /**
     * The results of a search screen: each query (or filter) from source starts the paged stream
     * that transform emits for it, and a new one cancels the stream of the previous one.
     */
    public static flow.Flow.Of toFlow(kotlinx.coroutines.flow.Flow source, Object transform) {
        // A new value from source cancels the stream still running for the previous one, so only
        // the latest query's stream emits.
        return runtime.RuntimeHelpers.mapLatest(source, transform);
    }

    /** True when the refresh is not loading (it ended, or failed). */
    public static boolean isLoaded(androidx.paging.LoadStates states) {
        // Only a Loading refresh makes this false; an Error counts as loaded, so a failed refresh
        // is treated like a finished one.
        return states.getRefresh() instanceof androidx.paging.LoadState.NotLoading
                || states.getRefresh() instanceof androidx.paging.LoadState.Error;
    }
}
