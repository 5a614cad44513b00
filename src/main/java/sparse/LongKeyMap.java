package sparse;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations. The names form one line of subclasses so that a
 * map of one name passes where a more general name is asked.
 */
public class LongKeyMap extends collection.IdRows {

    public LongKeyMap() {
        // Room for 10 entries when no size is given.
        super(10);
    }

    public LongKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}
