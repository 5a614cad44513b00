package reporting;

/**
 * Knows the current crash-report session.
 */
public final class SessionRegistry {
    /**
     * Null until something assigns it; the field is mutable and not synchronized.
     */
    public String currentSessionId;
}
