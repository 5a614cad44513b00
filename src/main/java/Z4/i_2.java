package Z4;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy under the name R8 gave it: the initializer runs once, on the first
 * getValue, and later reads return that value.
 */
public final class i_2 implements d_2 {

    private static final Object UNSET = new Object();

    private Function0 initializer;

    private volatile Object value = UNSET;

    public i_2(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNSET;
    }
}
