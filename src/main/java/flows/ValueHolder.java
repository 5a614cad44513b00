package flows;

/**
 * A stream whose newest value can be set from outside (the cached page events set null, the end
 * marker, when their collecting job ends).
 */
public interface ValueHolder {
    /**
     * Setting null marks the end of the stream for its collectors.
     */
    void set(Object value);
}
