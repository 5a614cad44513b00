package collection;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations.
 */
public class IdRows extends androidx.collection.LongSparseArray {

    public IdRows() {
        super(10);
    }

    public IdRows(int initialCapacity) {
        super(initialCapacity);
    }
}
