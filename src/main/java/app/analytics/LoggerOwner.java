package app.analytics;

/**
 * Something that owns an analytics logger.
 */
public interface LoggerOwner {
    /**
     * Returns the logger this owner writes through.
     */
    Logger getLogs();
}
