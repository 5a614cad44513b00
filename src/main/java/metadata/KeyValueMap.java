package metadata;

import java.util.Map;

/**
 * Custom keys kept for crash reports, as the report builder reads them (keys.KeyMap holds them).
 */
public abstract class KeyValueMap {
    /**
     * Keys and values as strings, the form the report builder reads.
     */
    public abstract Map<String, String> asMap();
}
