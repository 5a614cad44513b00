package app.session;

import sessions.SessionHandle;

/**
 * Creates a named analytics session for a listener.
 */
public interface SessionFactory {
    /**
     * Takes the listener's session handle and the session's name, and gives back the created
     * handle.
     */
    SessionHandle createSession(SessionHandle session, String sessionId);
}
