package tracking;

/**
 * A source of a state that its listeners follow (state is the current one).
 */
public class Source {
    /**
     * Volatile so a state written on one thread is seen at once by listeners reading on another.
     */
    public volatile Object state;
}
