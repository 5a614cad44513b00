package supply;

import java.util.function.Supplier;

/**
 * A supplier that asks its source once, on the first get, and then keeps giving that value
 * (Glide's GlideSuppliers.memorize). The source is a java.util.function.Supplier.
 */
public final class CachedSupplier {
    public final Object source;
    private volatile Object value;

    public CachedSupplier(Object source) {
        this.source = source;
    }

    public final Object get() {
        // Double-checked on a volatile field, so source runs once; a null result is not kept, and
        // source runs again.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    // A source that is not a Supplier fails here with ClassCastException.
                    value = ((Supplier) source).get();
                }
            }
        }
        return value;
    }
}
