package collection;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations.
 */
public class LongSparseMap extends androidx.collection.LongSparseArray {

    public LongSparseMap() {
        super(10);
    }

    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
