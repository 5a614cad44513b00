package app.util;

/**
 * Thread checks.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Whether the calling thread is the main (UI) thread. */
    public static boolean isMainThread() {
        // myLooper is null on threads without a looper, so those compare false.
        return android.os.Looper.getMainLooper() == android.os.Looper.myLooper();
    }
}
