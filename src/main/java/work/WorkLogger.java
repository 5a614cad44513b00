package work;

import android.util.Log;

/**
 * WorkManager's logger: one shared instance; debug messages go to the given tag.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Nothing is logged unless the tag is enabled for DEBUG.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
