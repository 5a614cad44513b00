package analytics;

/**
 * Holds the analytics service for the tasks that read sessions and instance ids.
 */
public final class AnalyticsHolder {
    /**
     * Set once at construction.
     */
    public final AnalyticsApi analytics;

    public AnalyticsHolder(AnalyticsApi analytics) {
        this.analytics = analytics;
    }
}
