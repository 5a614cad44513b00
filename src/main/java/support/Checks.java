package support;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Intrinsics takes the value first and the name second, the reverse of this method's
        // order, so keep the swap when editing.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        // Same check as checkNotNullParameter under a second name; both must pass the arguments in
        // the same swapped order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Declared void, so the compiler cannot tell that this call never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void hide(android.view.View view) {
        runtime.RuntimeHelpers.hide(view);
    }

    /** Whether the list type is one of the user's own lists, sorted by date added. */
    public static boolean prefersDateAdded(sk.zallarix.moviemania.models.Filter$Type type) {
        return runtime.RuntimeHelpers.isLocalList(type);
    }
}
