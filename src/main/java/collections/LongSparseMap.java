package collections;

/**
 * androidx's LongSparseArray under the name the favourite-loader dispatch uses: the rows to fill,
 * keyed by a person or company id. It is the last of the map names (see collection.LongSparseArray),
 * so it passes wherever any of them is asked.
 */
public class LongSparseMap extends sparse.LongMap {

    public LongSparseMap() {
        // Room for 10 ids up front, the same default as the other map names.
        super(10);
    }

    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
