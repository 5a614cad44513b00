package app.analytics;

/**
 * The measurement service's logger (same channels as Logger).
 */
public final class AppLogger extends Logger {
    /**
     * The same channel object as the inherited warning, not a copy.
     */
    public final LogChannel warn = warning;
}
