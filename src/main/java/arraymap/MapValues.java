package arraymap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The value view of a map; its iterator is a MapIterator.
 */
public final class MapValues extends AbstractCollection {

    private final Collection values;

    /**
     * Holds the collection itself, not a copy: later changes show through, and size follows them.
     */
    public MapValues(Collection values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(values.iterator());
    }

    @Override
    public int size() {
        return values.size();
    }
}
