package app.analytics;

/**
 * Whether analytics data collection is on.
 */
public final class DataCollector {
    public boolean enabled;
}
