/*
 * Makes a factory lazy and memoised with double-checked locking. The first get builds the value
 * under a lock, and later calls read the volatile field without locking.
 */
package di;

/**
 * Wraps a factory so that its value is built once and then reused.
 */
public final class CachedProvider implements Factory {
    /**
     * A sentinel is used instead of null, so a null returned by the factory is also cached and the
     * factory is not called again.
     */
    private static final Object UNSET = new Object();

    public final Factory factory;
    private volatile Object value = UNSET;

    private CachedProvider(Factory factory) {
        this.factory = factory;
    }

    public static Factory of(Factory factory) {
        // Avoids wrapping a CachedProvider a second time.
        return factory instanceof CachedProvider ? factory : new CachedProvider(factory);
    }

    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.factory.get();
                    this.value = result;
                }
            }
        }
        return result;
    }
}
