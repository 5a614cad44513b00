package appcompat;

/**
 * AppCompat's twilight state: whether it is night now, and when the next sunrise and sunset are.
 */
public final class TwilightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    /**
     * All times here are epoch milliseconds, as AppCompat keeps them.
     */
    public long nextUpdate;
}
