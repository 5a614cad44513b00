package app.analytics;

/**
 * The screen currently shown: its name, class and when it was shown.
 */
public final class ScreenInfo {
    public final String screenName;
    public final String screenClass;
    public final long eventTimeMillis;

    /**
     * All three values are fixed at construction; a new screen needs a new ScreenInfo.
     */
    public ScreenInfo(String screenName, String screenClass, long eventTimeMillis) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.eventTimeMillis = eventTimeMillis;
    }
}
