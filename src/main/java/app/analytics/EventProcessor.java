package app.analytics;

/**
 * Processes events for the app named by appInfo.
 */
public final class EventProcessor {
    /**
     * No constructor sets this; it stays null until assigned.
     */
    public AppIdentity appInfo;
}
