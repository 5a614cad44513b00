package session;

/**
 * The crash-report session whose reports a queue sends.
 */
public final class SessionHandle {
    /**
     * Identifies the session; it is given once and never changes.
     */
    public final String sessionId;

    public SessionHandle(String sessionId) {
        this.sessionId = sessionId;
    }
}
