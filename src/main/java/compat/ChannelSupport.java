package compat;

/**
 * Guard run before the notification channel classes (API 26) are touched; the caller checks the
 * API level itself, so there is nothing left to set up here.
 */
public final class ChannelSupport {

    private ChannelSupport() {
    }

    /**
     * This does nothing; the API level check is the caller's, made before the channel classes
     * load.
     */
    public static void prepare() {
    }
}
