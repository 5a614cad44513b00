package util;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpression(String expression, Object value) {
        // The order swaps here: Intrinsics takes the value first and the name second.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void uninitialized(String propertyName) {
        // Declared void but never returns normally, so code after a call never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int defaults) {
        // defaults goes on unchanged; RuntimeHelpers.launch fills in what it marks as left out.
        return runtime.RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    /** Navigates the fragment's nav controller to the destination. */
    public static void navigate(androidx.fragment.app.Fragment fragment, int destinationId, android.os.Bundle args) {
        runtime.RuntimeHelpers.navigate(fragment, destinationId, args);
    }

    public static void setTitle(androidx.fragment.app.Fragment fragment, CharSequence title) {
        runtime.RuntimeHelpers.setTitle(fragment, title);
    }

    /** Opens the person's detail screen. */
    public static void showPerson(android.content.Context context, Object person) {
        runtime.RuntimeHelpers.showPerson(context, person);
    }

    /** Opens the list of the company's movies. */
    public static void showCompany(androidx.fragment.app.Fragment fragment, Object company) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        runtime.RuntimeHelpers.showCompany(fragment.requireContext(), company);
    }
}
