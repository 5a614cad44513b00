/*
 * Records each agent's days under its own key, with synchronized methods serialising record, reads
 * and clearing.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stored heartbeats: per user agent the set of days it was seen, kept in SharedPreferences.
 */
public final class HeartbeatStore {
    public final SharedPreferences preferences;

    public HeartbeatStore(Context context, String persistenceKey) {
        // Each persistence key gets a separate preferences file.
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public static String day(long millis) {
        // A new format is made on each call because SimpleDateFormat is not thread-safe. UTC makes
        // millis 0 always give "1970-01-01".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public final synchronized void record(String agent, long millis) {
        // The set returned by getStringSet must not be modified, so it is copied before adding.
        Set<String> dates = new HashSet<>(this.preferences.getStringSet(agent, new HashSet<String>()));
        // A day already present makes add return false, which skips the write.
        if (dates.add(day(millis))) {
            this.preferences.edit().putStringSet(agent, dates).commit();
        }
    }

    public final synchronized ArrayList<HeartbeatEntry> getEntries() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>((Set<String>) entry.getValue());
                // yyyy-MM-dd strings sort lexically in date order.
                java.util.Collections.sort(dates);
                entries.add(new HeartbeatEntry(entry.getKey(), dates));
            }
        }
        return entries;
    }

    public final synchronized void clearEntries() {
        this.preferences.edit().clear().commit();
    }
}
