package supply;

import com.bumptech.glide.k_2;

/**
 * A supplier that asks its source once, on the first get, and then keeps giving that value
 * (Glide's GlideSuppliers.memorize).
 */
public final class CachedSupplier {
    public final k_2 source;
    private volatile Object value;

    public CachedSupplier(k_2 source) {
        this.source = source;
    }

    public final Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = source.get();
                }
            }
        }
        return value;
    }
}
