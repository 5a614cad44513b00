package app.diagnostics;

/**
 * A crash report event as the report pipeline passes it on.
 */
public abstract class ReportEventBase {
}
