/*
 * Reads and writes measurement values in the shared measurement preferences file: the last-active
 * time is checked against timeoutMillis for session expiry, and trigger ids with their timestamps
 * round-trip through one string that setTriggers writes and getTriggers parses.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.WK;

/**
 * Measurement preferences: consent, the session id and its expiry, and registered trigger URIs
 * (kept as "key=value" pairs separated by ';').
 */
public final class MeasurementPrefs {
    public final SharedPreferences preferences;
    public final WK sessionId;
    public final LongPreference lastActiveTime;
    public final ConsentState consent = new ConsentState();
    public long timeoutMillis = 1800000L;

    public MeasurementPrefs(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.sessionId = new WK(this.preferences, "session_id", 0L);
        this.lastActiveTime = new LongPreference(this.preferences, "last_pause_time", 0L);
    }

    public final void checkThread() {
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final ConsentState getConsent() {
        return this.consent;
    }

    /**
     * Strictly greater: last active at 1000 and now at 1801000 is exactly the timeout and not
     * expired, while one millisecond later is expired.
     */
    public final boolean isExpired(long now) {
        return now - this.lastActiveTime.get() > this.timeoutMillis;
    }

    public final SparseArray getTriggers() {
        SparseArray triggers = new SparseArray();
        String stored = this.preferences.getString("trigger_uri_timestamps", "");
        // "3=1700;5=1800" yields 3→1700 and 5→1800; an empty stored string splits into one empty
        // piece with no '=', which is skipped, as is any piece starting with '='.
        for (String pair : stored.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                triggers.put(Integer.parseInt(pair.substring(0, eq)), Long.valueOf(pair.substring(eq + 1)));
            }
        }
        return triggers;
    }

    public final void setTriggers(SparseArray triggers) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < triggers.size(); i++) {
            if (i > 0) {
                stored.append(';');
            }
            // Keys come out in the SparseArray's ascending order, in the key=value;key=value form
            // getTriggers reads.
            stored.append(triggers.keyAt(i)).append('=').append(triggers.valueAt(i));
        }
        this.preferences.edit().putString("trigger_uri_timestamps", stored.toString()).apply();
    }
}
