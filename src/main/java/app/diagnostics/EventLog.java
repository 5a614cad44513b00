package app.diagnostics;

/**
 * The session log text attached to a report event.
 */
public final class EventLog {
    public final String content;

    /**
     * The text is held as given; null is not rejected.
     */
    public EventLog(String content) {
        this.content = content;
    }
}
