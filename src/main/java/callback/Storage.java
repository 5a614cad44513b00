package callback;

/**
 * Supplies a value, creating it on first use.
 */
public interface Storage {
    /**
     * The first call may build the value; later calls give it without that work.
     */
    Object get();
}
