package checks;

/**
 * Kotlin runtime checks under the name R8 gave them in this app; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(String parameterName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /**
     * kotlinx.coroutines' launch for a cached page-event flow's collecting job; start 2 is
     * CoroutineStart.LAZY (the job starts with its first collector), any other value DEFAULT. The
     * mask says which arguments were left to their defaults (1: the context).
     */
    public static coroutines.Task launch(coroutines.Scope scope, kotlin.coroutines.CoroutineContext context, int start, coroutines.Launchable block, int mask) {
        // Only 2 selects LAZY; every other value, even one out of range, gives DEFAULT.
        kotlinx.coroutines.CoroutineStart coroutineStart = start == 2 ? kotlinx.coroutines.CoroutineStart.LAZY : kotlinx.coroutines.CoroutineStart.DEFAULT;
        // With bit 1 of the mask set, context is ignored and null goes in its place. Example: mask
        // 1 passes null, mask 0 passes context.
        return new coroutines.Task(block.launchIn(scope, (mask & 1) != 0 ? null : context, coroutineStart));
    }
}
