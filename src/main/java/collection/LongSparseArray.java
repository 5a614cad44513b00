package collection;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations. The names form one line of subclasses so that a
 * map of one name passes where a more general name is asked.
 */
public class LongSparseArray extends app.collection.LongSparseMap {

    public LongSparseArray() {
        // Room for 10 ids; at this point the line leaves this package for
        // app.collection.LongSparseMap.
        super(10);
    }

    public LongSparseArray(int initialCapacity) {
        super(initialCapacity);
    }
}
