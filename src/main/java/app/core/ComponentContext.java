package app.core;

import app.analytics.Logger;
import app.analytics.MeasurementPrefs;

/**
 * What a session component reads: the measurement preferences and the logger.
 */
public final class ComponentContext {
    public final MeasurementPrefs prefs;
    public final Logger logger;

    /**
     * Both values are fixed at construction, and the accessors return the same instances every
     * time.
     */
    public ComponentContext(MeasurementPrefs prefs, Logger logger) {
        this.prefs = prefs;
        this.logger = logger;
    }

    public final MeasurementPrefs prefs() {
        return this.prefs;
    }

    public final Logger logger() {
        return this.logger;
    }
}
