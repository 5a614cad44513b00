package collection;

/**
 * Collection's LongSparseArray under the name the files use: values keyed by a long id (a movie,
 * person or company id), as Room fills relations. The names form one line of subclasses so that a
 * map of one name passes where a more general name is asked.
 */
public class IdRows extends collection.LongKeyMap {

    public IdRows() {
        // Room for 10 ids when none is given; the map grows as ids are added.
        super(10);
    }

    public IdRows(int initialCapacity) {
        super(initialCapacity);
    }

    /** Whether the id is a key of the map. */
    public boolean contains(long key) {
        // Same test as containsKey, under a shorter name.
        return containsKey(key);
    }
}
