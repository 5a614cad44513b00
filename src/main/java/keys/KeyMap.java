/*
 * Stores a crash report's custom keys under the instance lock and refuses new keys past
 * maxEntries; readers get a frozen copy.
 */
package keys;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys of a crash report, at most maxEntries of them.
 */
public final class KeyMap extends metadata.KeyValueMap {
    public final Map<String, String> keys = new HashMap<>();
    public final int maxEntries;

    public KeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public final synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(this.keys));
    }

    @Override
    public final Map<String, String> asMap() {
        return getKeys();
    }

    public final synchronized boolean put(String key, String value) {
        // At the cap an existing key may still be replaced; only a new key is refused.
        if (!this.keys.containsKey(key) && this.keys.size() >= this.maxEntries) {
            return false;
        }
        String old = this.keys.put(key, value);
        // True only when the stored value changed: putting "1" twice under "a" gives false the
        // second time.
        return old == null ? value != null : !old.equals(value);
    }
}
