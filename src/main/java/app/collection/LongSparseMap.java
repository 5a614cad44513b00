package app.collection;

/**
 * androidx's LongSparseArray under the name the favourite loaders use: the rows to fill, keyed
 * by the parent's id.
 */
public class LongSparseMap extends androidx.collection.LongSparseArray<Object> {
    public LongSparseMap() {
        super();
    }
}
