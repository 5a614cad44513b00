/*
 * Caches one boolean stored under a key in SharedPreferences: the first getValue reads storage, or
 * the default when absent, and later calls return the cached field. putValue writes through with
 * apply and updates the cache.
 */
package app.analytics;

import android.content.SharedPreferences;

import util.RemoteMediatorBase;

public final class CachedBooleanPreference {
    public final String key;
    public final SessionPrefs prefsProvider;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public CachedBooleanPreference(SessionPrefs prefsProvider, String key, boolean defaultValue) {
        super();
        this.prefsProvider = prefsProvider;
        RemoteMediatorBase.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void putValue(boolean value) {
        SharedPreferences.Editor editor = this.prefsProvider.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        // loaded is not set here, so the first getValue still rereads storage.
        this.value = value;
    }

    public final boolean getValue() {
        if(!this.loaded) {
            this.loaded = true;
            this.value = this.prefsProvider.getPreferences().getBoolean(this.key, this.defaultValue);
        }

        return this.value;
    }
}
