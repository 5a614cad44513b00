package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session preferences: whether the app went to the background, whether the next activity starts a
 * new session, when the app was last active, the current session id and the stored referrer. A
 * session expires after timeoutMillis without activity.
 */
public class SessionPrefs {
    /** A boolean kept in SharedPreferences under one key. */
    public static final class BooleanValue {
        public final SharedPreferences preferences;
        public final String key;
        public final boolean defaultValue;

        public BooleanValue(SharedPreferences preferences, String key, boolean defaultValue) {
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public final boolean getValue() {
            return this.preferences.getBoolean(this.key, this.defaultValue);
        }

        public final void setValue(boolean value) {
            this.preferences.edit().putBoolean(this.key, value).apply();
        }
    }

    public final SharedPreferences preferences;
    public final BooleanValue wasBackgrounded;
    public final BooleanValue startNewSession;
    public final LongPreference lastActiveTime;
    public final LongPreference sessionId;
    public final AnalyticsPrefs.StringPreference referrer;
    public long timeoutMillis = 1800000L;

    public SessionPrefs(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.wasBackgrounded = new BooleanValue(this.preferences, "app_backgrounded", false);
        this.startNewSession = new BooleanValue(this.preferences, "start_new_session", true);
        this.lastActiveTime = new LongPreference(this.preferences, "last_pause_time", 0L);
        this.sessionId = new LongPreference(this.preferences, "session_id", 0L);
        this.referrer = new AnalyticsPrefs.StringPreference(this.preferences, "non_personalized_ads");
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final SharedPreferences preferences() {
        return this.preferences;
    }

    public final boolean isSessionExpired(long now) {
        return now - this.lastActiveTime.get() > this.timeoutMillis;
    }

    /** The measurement settings these preferences are read with (flags resolve to their defaults). */
    public final ConfigManager settings() {
        return new ConfigManager(this.preferences);
    }

    /** The measurement log. */
    public final Logger logger() {
        return new Logger();
    }
}
