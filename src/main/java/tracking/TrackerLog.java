package tracking;

import android.util.Log;

/**
 * Error log used by the tracking and reporting code.
 */
public final class TrackerLog {
    /**
     * Every error from this class shows in logcat under this tag.
     */
    public static final String TAG = "ROOM";

    private TrackerLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
