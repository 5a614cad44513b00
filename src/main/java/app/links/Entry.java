package app.links;

/**
 * One entry of a back stack, known by its key.
 */
public class Entry {
    /**
     * Final, so an entry keeps the same key for its whole life.
     */
    public final String key;

    public Entry(String key) {
        this.key = key;
    }
}
