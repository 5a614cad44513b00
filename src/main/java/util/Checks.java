package util;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpression(String expression, Object value) {
        // The order swaps here: Intrinsics takes the value first and the name second.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String parameterName, Object value) {
        // The order swaps here as well: the value first, then the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameterIsNotNull(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Always throws: the lateinit property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Declared void but never returns normally, so code after a call never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Hands the view on to RuntimeHelpers.hide.
     */
    public static void hide(android.view.View view) {
        runtime.RuntimeHelpers.hide(view);
    }

    public static void show(android.view.View view) {
        runtime.RuntimeHelpers.show(view);
    }

    /** Maps each value of the flow with transform, dropping a transform still running for an older value. */
    public static flow.Flow.Of mapLatest(kotlinx.coroutines.flow.Flow source, Object transform) {
        return runtime.RuntimeHelpers.mapLatest(source, transform);
    }

    /** Whether a request with this HTTP method may carry a body (all but GET and HEAD). */
    public static boolean permitsBody(String method) {
        // The method name is matched as given, so the case of the letters matters.
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }
}
