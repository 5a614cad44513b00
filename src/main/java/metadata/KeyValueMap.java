package metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys kept for crash reports.
 */
public final class KeyValueMap {
    private final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> asMap() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
