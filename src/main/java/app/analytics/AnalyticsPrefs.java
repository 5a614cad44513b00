/*
 * Opens one private SharedPreferences file and exposes two typed entries over it: the string entry
 * here and a long entry that defaults to 0. StringPreference reads with getString and writes
 * through apply(), so a write is visible to later reads at once while the disk write happens
 * asynchronously.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Analytics preferences of the app: the last deep link recorded and when.
 */
public final class AnalyticsPrefs {
    /** A string kept in SharedPreferences under one key. */
    public static final class StringPreference {
        public final SharedPreferences preferences;
        public final String key;

        public StringPreference(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public final String read() {
            // Returns null when nothing is stored under the key, because null is the default
            // passed to getString.
            return this.preferences.getString(this.key, null);
        }

        public final String get() {
            return read();
        }

        public final void set(String value) {
            this.preferences.edit().putString(this.key, value).apply();
        }
    }

    public final SharedPreferences preferences;
    public final StringPreference lastUrl;
    public final LongPreference lastUrlTime;

    public AnalyticsPrefs(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // Both entries wrap this one preferences object, so they read and write the same file.
        this.lastUrl = new StringPreference(this.preferences, "deep_link_gclid");
        this.lastUrlTime = new LongPreference(this.preferences, "deep_link_retrieval_time", 0L);
    }
}
