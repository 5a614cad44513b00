package sparse;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations.
 */
public class LongMap extends androidx.collection.LongSparseArray {

    public LongMap() {
        super(10);
    }

    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }
}
