package callbacks;

/**
 * Marks an object that waits on, or checks, a state change (StateHolder's checkSession).
 */
public interface StateCallback {
    /**
     * Takes no arguments and returns nothing; the implementer reads the state itself.
     */
    void checkSession();
}
