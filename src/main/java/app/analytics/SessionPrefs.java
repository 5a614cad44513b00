package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.bumptech.glide.k_2;
import com.google.android.gms.internal.ads.WK;

import java.util.concurrent.atomic.AtomicBoolean;

import analytics.ConsentState;
import analytics.MeasurementCore;
import analytics.ScopedComponent;
import app.movie.data.SharedBundleStore;

/**
 * Session preferences: whether the app went to the background, whether the next activity starts a
 * new session, when the app was last active, the current session id and the stored referrer. A
 * session expires after timeoutMillis without activity.
 */
public class SessionPrefs extends ScopedComponent {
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
            // Not cached, unlike LongPreference: every call reads SharedPreferences again.
            return this.preferences.getBoolean(this.key, this.defaultValue);
        }

        public final void setValue(boolean value) {
            // apply writes in the background, but SharedPreferences returns the new value to
            // getValue straight away.
            this.preferences.edit().putBoolean(this.key, value).apply();
        }
    }

    public final SharedPreferences preferences;
    public final BooleanValue wasBackgrounded;
    public final BooleanValue startNewSession;
    public final LongPreference lastActiveTime;
    public final LongPreference sessionId;
    public final AnalyticsPrefs.StringPreference referrer;
    /**
     * 1800000 ms is 30 minutes of inactivity.
     */
    public long timeoutMillis = 1800000L;

    // The measurement core's stored values (see MeasurementCore and TaskRunnable 25).
    public final k_2 storedState;
    public final k_2 featureRollouts;
    public final k_2 appSetTime;
    public final WK firstOpen;
    public final AnalyticsPrefs.StringPreference adPersonalization;
    public final SharedBundleStore consentBundle;
    // Set once the core's startup has run to its end.
    public final AtomicBoolean initFlag = new AtomicBoolean(false);

    public SessionPrefs(Context context) {
        this(context, null);
    }

    public SessionPrefs(MeasurementCore core) {
        this(core.context, core);
    }

    private SessionPrefs(Context context, MeasurementCore core) {
        super(core);
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.wasBackgrounded = new BooleanValue(this.preferences, "app_backgrounded", false);
        // Defaults to true, so the first start with nothing stored begins a new session.
        this.startNewSession = new BooleanValue(this.preferences, "start_new_session", true);
        // "last_pause_time" and "session_id" in this file are the same keys that MeasurementPrefs
        // reads.
        this.lastActiveTime = new LongPreference(this.preferences, "last_pause_time", 0L);
        this.sessionId = new LongPreference(this.preferences, "session_id", 0L);
        this.referrer = new AnalyticsPrefs.StringPreference(this.preferences, "non_personalized_ads");
        this.storedState = new k_2(this.preferences, "previous_state");
        this.featureRollouts = new k_2(this.preferences, "feature_rollouts");
        this.appSetTime = new k_2(this.preferences, "app_set_time");
        this.firstOpen = new WK(this.preferences, "first_open_time", 0L);
        this.adPersonalization = new AnalyticsPrefs.StringPreference(this.preferences, "allow_personalized_ads");
        this.consentBundle = new SharedBundleStore(this, "consent_bundle");
    }

    /** The app's default preferences, where a consent platform keeps its TCF values. */
    public final SharedPreferences getDefaultPreferences() {
        Context context = this.core.context;
        // The default preferences file is named after the package, with "_preferences" appended.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The stored consent: the denied kinds ("consent_settings", comma-separated) and the source
     * they came from ("consent_source", 100 when none).
     */
    public final ConsentState getConsentState() {
        // With nothing stored, the settings read as null and the source as 100.
        return ConsentState.ofFlags(this.preferences.getString("consent_settings", null), this.preferences.getInt("consent_source", 100));
    }

    public final void setConsentState(ConsentState state) {
        // Denied types are stored as their enum names joined by ',', so denied A and B store
        // "A,B", the form getConsentState reads.
        StringBuilder denied = new StringBuilder();
        for (ConsentType type : state.denied) {
            if (denied.length() > 0) {
                denied.append(',');
            }
            denied.append(type.name());
        }
        // Both keys go in one apply, so the settings and their source always change together.
        this.preferences.edit().putString("consent_settings", denied.toString()).putInt("consent_source", state.source).apply();
    }

    /** Whether consent from source may replace the stored one (a lower source number wins). */
    public final boolean canSetConsent(int source) {
        // The stored source counts as 100 when none was saved.
        return ConsentState.canOverride(source, this.preferences.getInt("consent_source", 100));
    }

    public final void setDeferredCollection(boolean deferred) {
        this.preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** When each trigger id was last handled ("trigger_time_<id>"). */
    public final SparseArray<Long> getTriggerTimes() {
        SparseArray<Long> times = new SparseArray<>();
        // Every key is scanned. "trigger_time_12" gives id 12, and keys with a non-number suffix
        // or a non-long value are skipped.
        for (String key : this.preferences.getAll().keySet()) {
            if (key.startsWith("trigger_time_")) {
                try {
                    times.put(Integer.parseInt(key.substring("trigger_time_".length())), this.preferences.getLong(key, 0L));
                } catch (NumberFormatException | ClassCastException e) {
                    // not one of ours
                }
            }
        }
        return times;
    }

    public final void setTriggerTime(int id, long time) {
        // There is one key per id, so setting the same id again replaces its time.
        this.preferences.edit().putLong("trigger_time_" + id, time).apply();
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final SharedPreferences preferences() {
        return this.preferences;
    }

    public final boolean isSessionExpired(long now) {
        // Same rule as MeasurementPrefs.isExpired: strictly more than timeoutMillis since the last
        // pause, and a stored 0 counts as long ago.
        return now - this.lastActiveTime.get() > this.timeoutMillis;
    }

    /** The measurement settings these preferences are read with (flags resolve to their defaults). */
    public final ConfigManager settings() {
        // Each call builds a new ConfigManager over the same preferences.
        return new ConfigManager(this.preferences);
    }

    /** The measurement log. */
    public final Logger logger() {
        // Each call returns a new Logger; all of them write under the same "FA" tag.
        return new Logger();
    }
}
