package maps;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over the entries of an observer map (see tracking.TableTracker).
 */
public final class MapIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> entries;

    public MapIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        // Pure delegation, so remove() is unsupported and concurrent changes act as the wrapped
        // iterator does.
        return entries.next();
    }
}
