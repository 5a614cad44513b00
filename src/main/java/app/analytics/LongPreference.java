/*
 * Caches one long preference: get reads SharedPreferences only on its first call and then returns
 * the cached value, while set writes through and refreshes the cache so later reads skip storage.
 */
package app.analytics;

import android.content.SharedPreferences;

/**
 * A long kept in SharedPreferences under one key, cached after the first read.
 */
public final class LongPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final long defaultValue;
    /**
     * Stays false until the first get or set; once true, value is returned without reading the
     * preferences again.
     */
    public boolean loaded;
    public long value;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(long value) {
        // apply writes to disk asynchronously, so the cache is updated right away to keep get
        // consistent with this write.
        this.preferences.edit().putLong(this.key, value).apply();
        this.value = value;
        this.loaded = true;
    }

    public final void store(long value) {
        set(value);
    }
}
