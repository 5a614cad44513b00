package app.diagnostics;

/**
 * The operating-system part of a crash-report session; SessionInfoData is the concrete form.
 */
public abstract class SessionInfo {
}
