package app.collection;

/**
 * androidx's LongSparseArray under the name the favourite loaders use (a LongMap; the
 * collection.* and sparse.* names extend it): the rows to fill, keyed
 * by the parent's id.
 */
public class LongSparseMap extends LongMap {
    public LongSparseMap() {
        super();
    }

    /**
     * The capacity goes on unchanged to LongMap, and from there to LongSparseArray.
     */
    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
