package app.scheduling;

import android.os.SystemClock;

import app.primary.PrimaryScheduler;
import app.thread.ThreadUtils;

/**
 * The runtime's two time sources: primary gives wall time, threaded gives uptime.
 */
public final class Schedulers {
    public static final PrimaryScheduler primary = () -> (Scheduler) System::currentTimeMillis;
    /**
     * elapsedRealtime keeps counting through deep sleep and does not jump when the wall clock is
     * set.
     */
    public static final ThreadUtils threaded = () -> (Scheduler) SystemClock::elapsedRealtime;

    private Schedulers() {
    }
}
