package collection;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations.
 */
public class LongKeyMap extends androidx.collection.LongSparseArray {

    public LongKeyMap() {
        super(10);
    }

    public LongKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}
