package analytics;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.analytics.ConsentType;
import app.analytics.SessionPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The side of the measurement core the app talks to: consent, user properties, collection,
 * triggers and the event interceptor. Everything stays in this process.
 */
public final class MeasurementFrontend extends ScopedComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    public ConsentListener consentListener;
    public final appset.CallbackAdapter appSetCallback;
    public events.Interceptor interceptor;
    public ConsentState consentState;
    public ConsentSettings consentSettings;
    public final Map<String, String> userProperties = new HashMap<>();
    public String restoredState;
    public String tcfString;
    public final List<TriggerEntry> triggers = new ArrayList<>();

    public MeasurementFrontend(MeasurementCore core) {
        super(core);
        this.appSetCallback = new appset.CallbackAdapter(5, core);
    }

    public final SessionPrefs getStore() {
        return this.core.prefs;
    }

    /** Stores state when the stored one does not take precedence over it. */
    public final void setConsentState(ConsentState state, long timestamp, boolean notify) {
        SessionPrefs prefs = getStore();
        // When the stored state takes precedence, neither the stored nor the in-memory state
        // changes.
        if (!prefs.canSetConsent(state.source)) {
            getLogger().info.logWith("Lower precedence consent source ignored, proposed source", state.source);
            return;
        }
        prefs.setConsentState(state);
        applyConsentState(state);
    }

    /** Makes state the one in force; collection stops while analytics storage is denied. */
    public final void applyConsentState(ConsentState state) {
        this.consentState = state;
        // This only ever turns collection off. Before the collector is made, the state is just
        // recorded.
        if (this.core.collector != null && !state.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            this.core.collector.enabled = false;
        }
    }

    /** Stores the DMA settings when the stored ones do not take precedence over them. */
    public final void setConsentSettings(ConsentSettings settings, boolean notify) {
        SharedPreferences preferences = getStore().getPreferences();
        // With nothing stored, the source parses as 100, so any proposed source of 100 or lower is
        // accepted.
        ConsentSettings stored = ConsentSettings.parse(preferences.getString("dma_consent_settings", null));
        if (!ConsentState.canOverride(settings.source, stored.source)) {
            return;
        }
        preferences.edit().putString("dma_consent_settings", settings.serialize()).apply();
        // The in-memory settings change only when they were stored.
        this.consentSettings = settings;
    }

    public final void setUserProperty(String origin, String name, String value, boolean fromApp) {
        // Guarded by the map itself; a repeated name replaces the earlier value.
        synchronized (this.userProperties) {
            this.userProperties.put(name, value);
        }
    }

    /** Re-reads the TCF consent string from the app's default preferences. */
    public final void refreshTcf() {
        // Null when the key is unset. Only the string's presence is logged, never its content.
        this.tcfString = getStore().getDefaultPreferences().getString("IABTCF_TCString", null);
        if (!TextUtils.isEmpty(this.tcfString)) {
            getLogger().debug.log("TCF consent string present");
        }
    }

    public final void restoreState(String state) {
        this.restoredState = state;
    }

    public final void startCollection() {
        // Needs the collector, which exists only after the core's start task has made it.
        this.core.collector.enabled = true;
    }

    public final List<TriggerEntry> getTriggers() {
        // Returns the live list, not a copy.
        return this.triggers;
    }

    /** Records when each waiting trigger was handled, then drops them. */
    public final void processTriggers() {
        SessionPrefs prefs = getStore();
        for (TriggerEntry entry : this.triggers) {
            prefs.setTriggerTime(entry.id, entry.timestamp);
        }
        // Cleared after the loop, not during it, which would throw
        // ConcurrentModificationException.
        this.triggers.clear();
    }
}
