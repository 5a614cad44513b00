package app.diagnostics;

/**
 * One crash report event: its application part, log and rollouts. Events are changed by copying
 * them into a builder.
 */
public final class ReportEvent extends ReportEventBase {
    public final Object application;
    public final EventLog log;
    public final RolloutsState rollouts;

    public ReportEvent(Object application, EventLog log, RolloutsState rollouts) {
        this.application = application;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * The builder shares these fields; nothing is deep-copied.
     */
    public ReportEventBuilder toBuilder() {
        ReportEventBuilder builder = new ReportEventBuilder();
        // application must be an EventApplication here, or this cast throws.
        builder.application = (EventApplication) application;
        builder.log = log;
        builder.rollouts = rollouts;
        return builder;
    }
}
