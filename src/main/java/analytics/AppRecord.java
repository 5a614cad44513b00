package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * What the core keeps for one app id: its conditional user properties by name.
 */
public final class AppRecord {
    public final String appId;
    /**
     * Keyed by property name; putting the same name again replaces the earlier property.
     */
    public final Map<String, app.analytics.ConditionalProperty> properties = new HashMap<>();

    public AppRecord(String appId) {
        this.appId = appId;
    }
}
