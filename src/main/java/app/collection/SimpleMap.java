package app.collection;

/**
 * androidx's ArrayMap (a small Map in two arrays) under the name the company loader uses.
 */
public class SimpleMap extends androidx.collection.ArrayMap<Object, Object> {
    /**
     * Starts empty with no arrays allocated. ArrayMap grows them as entries are put.
     */
    public SimpleMap() {
        super();
    }
}
