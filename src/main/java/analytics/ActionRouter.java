package analytics;

import app.analytics.ConditionalProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app records of the core and sets or clears conditional properties on them.
 */
public final class ActionRouter {
    public final MeasurementCore core;
    public final Map<String, AppRecord> records = new HashMap<>();

    public ActionRouter(MeasurementCore core) {
        this.core = core;
    }

    public final void checkReady() {
        this.core.checkReady();
    }

    /** The record for appId, or null when the core holds none. */
    public final AppRecord findRecord(String appId) {
        // All access to records and to each record's properties locks the same map, keeping them
        // consistent across threads.
        synchronized (this.records) {
            return this.records.get(appId);
        }
    }

    public final void setProperty(ConditionalProperty property, AppRecord record) {
        synchronized (this.records) {
            // A property with the same name replaces the earlier one.
            record.properties.put(property.name, property);
        }
    }

    public final void clearProperty(ConditionalProperty property, AppRecord record) {
        synchronized (this.records) {
            // Removal goes by name; an absent name changes nothing.
            record.properties.remove(property.name);
        }
    }
}
