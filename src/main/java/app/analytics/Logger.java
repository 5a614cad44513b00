package app.analytics;

import android.util.Log;

/**
 * The analytics logger: one channel per level. The level* fields are the same channels under the
 * names the level switch (CallbackAdapter.logEvent) picks them by.
 */
public class Logger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    /**
     * trace, notice and warnings are the same objects as debug, info and warning, not extra
     * channels.
     */
    public final LogChannel trace = debug;
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel notice = info;
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warnings = warning;

    public final LogChannel levelOne = error;
    public final LogChannel levelTwo = warning;
    /**
     * A flagged level writes one step more severe than the unmarked one: flagged level two goes to
     * error, unmarked to warning.
     */
    public final LogChannel levelTwoFlagged = error;
    public final LogChannel levelTwoUnmarked = warning;
    public final LogChannel levelThree = info;
    public final LogChannel levelThreeFlagged = warning;
    public final LogChannel levelThreeUnmarked = info;
    public final LogChannel levelFour = debug;
    public final LogChannel defaultLevel = verbose;

    public boolean isLoggable(int level) {
        // Same check write uses, so it tells whether a channel at this level would print.
        return Log.isLoggable("FA", level);
    }
}
