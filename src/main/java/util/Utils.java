package util;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Utils {
    private Utils() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        // When first is not null this is first.equals(second), so first's equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The order swaps here: Intrinsics takes the value first and the name second.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void requireParameter(String parameterName, Object value) {
        // Same check as checkNotNullParameter, with the same swapped order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void requireValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Declared void but never returns normally, so code after a call never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // defaults goes on unchanged; RuntimeHelpers.launch fills in what it marks as left out.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    public static void hide(android.view.View view) {
        runtime.RuntimeHelpers.hide(view);
    }

    /** Maps each value of the flow with transform, dropping a transform still running for an older value. */
    public static flow.Flow.Of mapLatest(kotlinx.coroutines.flow.Flow source, Object transform) {
        return runtime.RuntimeHelpers.mapLatest(source, transform);
    }

    /** Shows the named icon glyph in the image view; defaults is Kotlin's mask of left-out arguments. */
    public static void showEmpty(android.widget.ImageView view, String icon, Object color, int defaults) {
        // Hands on to setIcon with defaults unchanged.
        runtime.RuntimeHelpers.setIcon(view, icon, color, defaults);
    }

    /** Whether the list type is one of the user's own lists, sorted by date added. */
    public static boolean isUserListType(sk.zallarix.moviemania.models.Filter$Type type) {
        return runtime.RuntimeHelpers.isLocalList(type);
    }

    /** True when nothing loads: refresh, prepend and append are all not loading. */
    public static boolean isIdle(androidx.paging.CombinedLoadStates states) {
        // Any state that is loading or an error makes this false, and an error is not idle.
        return states.getRefresh() instanceof androidx.paging.LoadState.NotLoading
                && states.getPrepend() instanceof androidx.paging.LoadState.NotLoading
                && states.getAppend() instanceof androidx.paging.LoadState.NotLoading;
    }
}
