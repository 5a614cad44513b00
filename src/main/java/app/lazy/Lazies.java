package app.lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(NONE) { } under this name, as viewModels() keeps its owner: the initializer runs
 * once, on the first read, on the calling (main) thread.
 */
public final class Lazies {
    private Lazies() {
    }

    @SuppressWarnings("unchecked")
    public static kotlin.Lazy create(Function0 initializer) {
        // NONE does no locking, so a read from two threads at once could run the initializer
        // twice.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
