package app.binding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A binding created on first use by the given initializer and kept afterwards; the first value
 * wins when two threads race.
 */
public final class LazyBinding implements Lazy {
    /**
     * A private sentinel, so a null returned by the initializer still counts as set.
     */
    private static final Object UNSET = new Object();

    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyBinding(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have set it while this one
            // waited.
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                // Dropped so that whatever the initializer captured can be collected.
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
