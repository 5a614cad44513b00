package app.pool;

import androidx.core.util.Pools;

/**
 * androidx's Pools.SimplePool under the name the graph-sorting code uses: keeps up to maxPoolSize
 * released instances for reuse. The second argument is the kind R8 gave the merged class; the
 * pool does not read it.
 */
public class ObjectPool extends Pools.SimplePool<Object> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        // At most maxPoolSize released instances are held; a release beyond that is not kept.
        super(maxPoolSize);
        this.kind = kind;
    }
}
