package maps;

/**
 * Collection's ArrayMap under the name the files use: a small memory-lean map.
 */
public class CompactMap extends androidx.collection.ArrayMap {

    public CompactMap() {
        super();
    }

    /**
     * The capacity only reserves room; the map starts empty.
     */
    public CompactMap(int capacity) {
        super(capacity);
    }
}
