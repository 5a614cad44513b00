package analytics;

import android.os.SystemClock;

/**
 * Tracks engagement time of the current session.
 */
public final class SessionTracker extends ScopedComponent {
    /** Engagement time counted from the last restart. */
    public static final class Engagement {
        public long startedAt;

        public final void restart() {
            // elapsedRealtime counts through deep sleep and ignores wall-clock changes. startedAt
            // is 0 until the first restart.
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }

    public final Engagement engagement = new Engagement();

    public SessionTracker(MeasurementCore core) {
        super(core);
    }
}
