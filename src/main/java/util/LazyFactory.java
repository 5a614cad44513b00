package util;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(NONE) { } under this name, as viewModels() keeps its owner: the initializer runs
 * once, on the first read, on the calling (main) thread.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    @SuppressWarnings("unchecked")
    public static kotlin.Lazy lazy(Function0 initializer) {
        // NONE takes no lock, so reads from two threads at once may run the initializer twice.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
