package collection;

/**
 * Collection's ArrayMap under the name the files use: a small memory-lean map.
 */
public class IndexedMap extends androidx.collection.ArrayMap {

    public IndexedMap() {
        super();
    }

    public IndexedMap(int capacity) {
        // capacity only reserves room up front; the map still grows past it.
        super(capacity);
    }
}
