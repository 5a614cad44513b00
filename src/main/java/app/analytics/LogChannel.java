package app.analytics;

import android.util.Log;

/**
 * One log level of the analytics logger; messages go to the system log under the "FA" tag when
 * that level is enabled.
 */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    private void write(String message, Object... args) {
        // Checked first, so nothing is formatted when the "FA" tag is set below this channel's
        // priority.
        if (!Log.isLoggable("FA", this.priority)) {
            return;
        }
        // A null message prints as empty text. The first argument follows ": " and later ones
        // follow ", ", so ("Sent", 3, 4) prints "Sent: 3, 4".
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        for (int i = 0; i < args.length; i++) {
            text.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        Log.println(this.priority, "FA", text.toString());
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object value) {
        write(message, value);
    }

    public void logWith(String message, Object value) {
        write(message, value);
    }

    public void logValue(String message, Object value) {
        write(message, value);
    }

    /**
     * The message is the last parameter here but is still printed first, followed by the two
     * values.
     */
    public void logValues(Object first, Object second, String message) {
        write(message, first, second);
    }

    public void logPair(Object first, Object second, String message) {
        write(message, first, second);
    }

    public void logWithArg(String message, Object value) {
        write(message, value);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        write(message, first, second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    /** log under the name the persisted-bundle store calls. */
    public void warn(String message) {
        log(message);
    }

    /** log(message, value) under the name the persisted-bundle store calls. */
    public void warnValue(String message, Object value) {
        log(message, value);
    }
}
