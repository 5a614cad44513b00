package logging;

import android.util.Log;

/**
 * Logger of the crash-report pipeline; debug lines only when the tag allows them.
 */
public final class ReportLogger {
    public static final ReportLogger DEFAULT = new ReportLogger("FirebaseCrashlytics");
    public final String tag;

    public ReportLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        // Android's default loggable level is INFO, so debug lines are dropped unless DEBUG is
        // enabled for this tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }
}
