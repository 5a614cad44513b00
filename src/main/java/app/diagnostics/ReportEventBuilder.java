/*
 * build passes the three fields straight to a new ReportEvent; any left unset pass as null.
 */
package app.diagnostics;

/**
 * Mutable copy of a ReportEvent.
 */
public final class ReportEventBuilder {
    public EventApplication application;
    public EventLog log;
    public RolloutsState rollouts;

    public ReportEvent build() {
        return new ReportEvent(application, log, rollouts);
    }
}
