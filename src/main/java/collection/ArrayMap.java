package collection;

/**
 * Collection's ArrayMap under the name the files use: a small memory-lean map.
 */
public class ArrayMap extends androidx.collection.ArrayMap {

    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        // capacity only reserves room up front; the map still grows past it.
        super(capacity);
    }
}
