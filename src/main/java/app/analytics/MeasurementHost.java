/*
 * Holds a context with its own logger and result sender, plus static guards that fail on a null
 * component.
 */
package app.analytics;

import android.content.Context;

/**
 * The measurement host: its logger and the sender of results back to callers.
 */
public final class MeasurementHost {
    public final Context context;
    public final AppLogger logger = new AppLogger();
    public final ResultSender resultSender = new ResultSender();

    public MeasurementHost(Context context) {
        this.context = context;
    }

    /**
     * A null component throws IllegalStateException at once rather than failing later on first
     * use.
     */
    public static void ensureLoggerReady(AppLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureReady(ResultSender sender) {
        if (sender == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
