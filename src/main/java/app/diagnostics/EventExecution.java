package app.diagnostics;

/**
 * The execution part (threads, exception) of a report event's application data.
 */
public final class EventExecution {
}
