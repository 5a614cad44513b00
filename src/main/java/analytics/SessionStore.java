package analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Per-app analytics ids kept on this device; an app gets its instance id on first request.
 */
public final class SessionStore {
    private final Map<String, String> instanceIds = new HashMap<>();

    /**
     * Kept only in this object's map. The id is a random UUID without hyphens: 32 hex characters
     * instead of 36.
     */
    public synchronized String getInstanceId(String appId) {
        String id = instanceIds.get(appId);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            instanceIds.put(appId, id);
        }
        return id;
    }
}
