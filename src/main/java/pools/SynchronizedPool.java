package pools;

import androidx.core.util.Pools;

/**
 * A thread-safe pool keeping at most maxPoolSize released objects (androidx's SynchronizedPool).
 */
public final class SynchronizedPool extends Pools.SynchronizedPool<Object> {
    public SynchronizedPool(int maxPoolSize) {
        // Releases beyond maxPoolSize are dropped, and maxPoolSize must be positive.
        super(maxPoolSize);
    }
}
