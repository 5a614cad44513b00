package lazyinit;

import kotlin.jvm.functions.Function0;

import lazyref.LazyValue;

/**
 * Kotlin's lazy { } under this name: the initializer runs once, on the first read, under a lock.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(final Function0 initializer) {
        // Synchronized mode: concurrent first reads still run the initializer only once.
        final kotlin.Lazy delegate = kotlin.LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return delegate.getValue();
            }

            @Override
            public boolean isInitialized() {
                return delegate.isInitialized();
            }

            @Override
            public String toString() {
                // Before the first read this does not run the initializer; it reports the value as
                // not yet set.
                return delegate.toString();
            }
        };
    }
}
