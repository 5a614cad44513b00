package resetters;

/**
 * Resets a pooled object before it is reused.
 */
public interface Resetter {
    /**
     * Works on value in place, since nothing is returned.
     */
    void reset(Object value);
}
