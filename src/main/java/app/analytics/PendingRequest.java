package app.analytics;

/**
 * A session request waiting to be finished: its screen and when it was made.
 */
public final class PendingRequest {
    public final ScreenInfo screen;
    public final long timestamp;

    /**
     * Both values are kept exactly as given.
     */
    public PendingRequest(ScreenInfo screen, long timestamp) {
        this.screen = screen;
        this.timestamp = timestamp;
    }
}
