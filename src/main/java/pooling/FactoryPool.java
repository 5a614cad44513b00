package pooling;

import callbacks.SelectorCallback;
import pools.SynchronizedPool;
import resetters.Resetter;

/**
 * A pool whose missing objects its factory makes; released objects are reset before they go back.
 * kind tells which holder's objects it pools.
 */
public final class FactoryPool {
    /**
     * The pool holds released objects up to its own size, and the factory makes more when it is
     * empty.
     */
    public final SynchronizedPool pool;
    public final SelectorCallback factory;
    /**
     * The resetter runs on each object before the object goes back into pool.
     */
    public final Resetter resetter;
    public final int kind;

    public FactoryPool(SynchronizedPool pool, SelectorCallback factory, Resetter resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }
}
