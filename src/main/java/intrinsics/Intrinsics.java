package intrinsics;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        // Hands on to equals of the first argument when it is not null.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The argument order is the reverse of Kotlin's: the expression text comes first here, the
        // value second.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // The argument order is the reverse of Kotlin's: the parameter name comes first here, the
        // value second.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Never returns normally, so code after a call to this never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // start and defaults are passed through unchanged.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    /** Navigates the fragment's nav controller to the destination. */
    public static void navigate(androidx.fragment.app.Fragment fragment, int destinationId, android.os.Bundle args) {
        runtime.RuntimeHelpers.navigate(fragment, destinationId, args);
    }

    /** Shows the named icon glyph in the image view; defaults is Kotlin's mask of left-out arguments. */
    public static void setImageIcon(android.widget.ImageView view, String icon, Object color, int defaults) {
        runtime.RuntimeHelpers.setIcon(view, icon, color, defaults);
    }

    public static void setTitle(androidx.fragment.app.Fragment fragment, CharSequence title) {
        runtime.RuntimeHelpers.setTitle(fragment, title);
    }

    /**
     * Each value of source (a list's filter) gives the paging stream of transform for it; a new
     * value cancels the work still running for the previous one.
     */
    public static flow.Flow.Of mapFlow(kotlinx.coroutines.flow.Flow source, Object transform) {
        // Only the latest value's stream stays active, so a quickly changed filter loads just
        // once.
        return runtime.RuntimeHelpers.mapLatest(source, transform);
    }
}
