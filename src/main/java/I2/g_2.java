package I2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy() under the name R8 gave it: B makes a value computed on its first read, without
 * synchronization (the fragment view-model owners are read on the main thread only).
 */
public final class g_2 {
    private g_2() {
    }

    public static Z4.d_2 B(Function0 initializer) {
        // NONE means no locking: reads from two threads at once may run initializer twice.
        final kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new Z4.d_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                // True only once getValue has run initializer to completion.
                return lazy.isInitialized();
            }
        };
    }
}
