package kotlinutil;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Arguments go to Intrinsics in swapped order: value first, then the expression text.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // Same swapped order: value first, then the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        // Declared void, but it never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // Nothing is checked here; all five arguments pass on as given.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    public static void setActivityTitle(android.app.Activity activity, CharSequence title) {
        runtime.RuntimeHelpers.setTitle(activity, title);
    }

    public static void setFragmentTitle(androidx.fragment.app.Fragment fragment, CharSequence title) {
        runtime.RuntimeHelpers.setTitle(fragment, title);
    }
}
