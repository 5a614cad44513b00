package app.analytics;

import analytics.MeasurementCore;
import analytics.ScopedComponent;

/**
 * Whether analytics data collection is on; as a part of a measurement core it also holds the
 * data collected so far, kept only here.
 */
public final class DataCollector extends ScopedComponent {
    public boolean enabled;
    /**
     * Lock on the list itself, as clear() does.
     */
    public final java.util.List<Object> collected = new java.util.ArrayList<>();

    public DataCollector() {
        super(null);
    }

    public DataCollector(MeasurementCore core) {
        super(core);
    }

    /** Drops the data collected so far. */
    public final void clear() {
        synchronized (this.collected) {
            this.collected.clear();
        }
    }
}
