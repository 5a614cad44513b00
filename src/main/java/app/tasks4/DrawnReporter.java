package app.tasks4;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the callbacks that wait until the screen is fully drawn; report (ActionRunnable 2)
 * marks it drawn once no reporter holds it back any more and runs the callbacks once.
 */
public final class DrawnReporter {
    public final Object lock = new Object();
    public final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;
    public final List<Runnable> onReportCallbacks = new ArrayList<>();

    public DrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void report(DrawnReporter reporter) {
        synchronized (reporter.lock) {
            // Cleared first, so a later call can post another report even when this one does
            // nothing.
            reporter.reportPosted = false;
            // Reports at most once; while any reporter still holds the screen back, the callbacks
            // keep waiting.
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run();
                reporter.reportedFullyDrawn = true;
                for (Runnable callback : reporter.onReportCallbacks) {
                    callback.run();
                }
                // Cleared after running, so each callback runs exactly once.
                reporter.onReportCallbacks.clear();
            }
        }
    }
}
