package consent;

/**
 * Gives a value when asked.
 */
public interface ValueProvider {
    /**
     * May be called repeatedly; this interface promises nothing about caching.
     */
    Object get();
}
