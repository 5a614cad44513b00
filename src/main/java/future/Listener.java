package future;

/**
 * A result that becomes available later: listeners run once it is there.
 */
public interface Listener {
    /**
     * Listeners take no argument, so they read the result through get.
     */
    void addListener(Runnable listener);

    Object get();
}
