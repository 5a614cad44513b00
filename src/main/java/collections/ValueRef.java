package collections;

import java.io.Serializable;

/**
 * Mutable box shared between a flow operator and the collector it wraps; element is null until
 * set.
 */
public final class ValueRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        // Gives "null" while element is still unset.
        return String.valueOf(element);
    }
}
