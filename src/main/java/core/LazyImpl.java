package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Value made by its initializer on first use, once, under a lock; later reads return that value.
 */
public class LazyImpl implements Lazy<Object> {

    private static final Object UNSET = new Object();

    private Function0 initializer;

    private volatile Object value = UNSET;

    public LazyImpl(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        // The volatile field is read once; once the value is set, reads skip the lock.
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have set the value while this
            // one waited.
            if (value == UNSET) {
                // If the initializer throws, value stays unset and the next read runs it again.
                value = initializer.invoke();
                // Dropped so that whatever the initializer captured can be collected.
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
