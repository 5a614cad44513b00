package app.collection;

/**
 * androidx's LongSparseArray under the name the relation loaders use: the rows to fill, keyed
 * by the parent's id.
 */
public class LongMap extends androidx.collection.LongSparseArray<Object> {
    public LongMap() {
        super();
    }

    /**
     * initialCapacity presizes the key and value arrays so they need not grow while filling.
     */
    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }
}
