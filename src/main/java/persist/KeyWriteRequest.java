package persist;

/**
 * What a key holder's pending write goes to: the writer of the session's keys and the session
 * (target) they are written for.
 */
public abstract class KeyWriteRequest {
    /**
     * Both fields start null and nothing here sets them.
     */
    public Object writer;
    public Object target;
}
