/*
 * Keeps analytics state in memory and in MeasurementPrefs. logEvent and logEventInternal append a
 * copied event to the events list unless measurement was switched off with setEnabled(false).
 * setUserProperty stores each value as a string, applyConsent records consent per type, and
 * handleTimeout updates the shared session prefs. The events list and userProperties each lock on
 * themselves, so concurrent calls do not interleave inside either one. The remaining accessors
 * hand back parts of the shared AppContext2 or of this object.
 */
package app.analytics;

import android.os.Bundle;

import app.core.ComponentContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app side of analytics: logs events and user properties, applies consent and keeps trigger
 * URIs. Nothing leaves the app: logged events stay in the events list.
 */
public final class AppMeasurementImpl extends AppComponent {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final long timestamp;
        public final Bundle params;

        public LoggedEvent(String origin, String name, long timestamp, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.timestamp = timestamp;
            this.params = params;
        }
    }

    public final AppContext2 appContext;
    public final MeasurementHost host;
    public final MeasurementPrefs measurementPrefs;
    public final AppLogger appLogger = new AppLogger();
    public final List<LoggedEvent> events = new ArrayList<>();
    public final Bundle userProperties = new Bundle();
    /**
     * Null means not set. Only FALSE blocks logging, so both null and TRUE let events through.
     */
    public Boolean enabled;
    public boolean registering;
    public int registerState;
    public int triggerRuns;

    public AppMeasurementImpl(AppContext2 appContext) {
        super(appContext);
        this.appContext = appContext;
        this.host = new MeasurementHost(appContext.context);
        this.measurementPrefs = new MeasurementPrefs(appContext.context);
    }

    public final AppLogger getLogger() {
        return this.appLogger;
    }

    public final AppLogger logger() {
        return this.appLogger;
    }

    public final ConfigManager getConfig() {
        return this.appContext.config;
    }

    public final ConfigManager flags() {
        return this.appContext.config;
    }

    public final MeasurementPrefs prefs() {
        return this.measurementPrefs;
    }

    public final ServiceClient serviceClient() {
        return this.appContext.taskQueue;
    }

    public final ComponentContext sessionComponent() {
        // Builds a new ComponentContext on every call rather than sharing one instance.
        return new ComponentContext(this.measurementPrefs, this.appLogger);
    }

    public final void ensureThread() {
    }

    /**
     * Consent from a bundle: each consent type named in it ("granted" or "denied") is stored.
     */
    public final void applyConsent(Bundle bundle, int source, long timestamp) {
        // Example: a bundle of {"ad_storage": "denied", "analytics_storage": "granted"} stores
        // AD_STORAGE=false and ANALYTICS_STORAGE=true. Any value other than "granted", such as
        // "yes", counts as denied, and types missing from the bundle keep their earlier value.
        for (ConsentType type : ConsentType.values()) {
            // The key is the enum name lowercased with Locale.ROOT, so a device locale such as
            // Turkish cannot turn "I" into a dotless ı and miss the key.
            String value = bundle.getString(type.name().toLowerCase(Locale.ROOT));
            if (value != null) {
                this.measurementPrefs.consent.values.put(type, "granted".equals(value));
            }
        }
    }

    public final void setEnabled(Boolean enabled, boolean persist) {
        this.enabled = enabled;
        // setEnabled(null, true) clears the in-memory value but writes nothing, so the stored
        // measurement_enabled value stays as it was.
        if (persist && enabled != null) {
            this.measurementPrefs.getPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    public final void handleTimeout(boolean expired, long timestamp) {
        // Only an expired timeout marks a new session; lastActiveTime is stored in both cases.
        if (expired) {
            this.appContext.sessionPrefs.startNewSession.setValue(true);
        }
        this.appContext.sessionPrefs.lastActiveTime.store(timestamp);
    }

    public final void scheduleTriggers() {
        this.triggerRuns++;
    }

    public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean persist, boolean authenticated, boolean internal, String fallbackName) {
        // Comparing through Boolean.FALSE.equals avoids unboxing a null enabled value.
        if (Boolean.FALSE.equals(this.enabled)) {
            return;
        }
        synchronized (this.events) {
            // The params are copied into a new Bundle, so later changes by the caller to its
            // top-level entries do not alter the logged event; null params are stored as an empty
            // Bundle.
            this.events.add(new LoggedEvent(origin, name, timestamp, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        // Only origin, name, timestamp and params affect what gets stored; the fixed flags passed
        // here change nothing in logEventInternal.
        logEventInternal(origin, name, timestamp, params, true, true, false, null);
    }

    public final void setUserProperty(String origin, String name, Object value, long timestamp) {
        synchronized (this.userProperties) {
            // String.valueOf turns a null value into the text "null" rather than removing the
            // property, and a repeated name overwrites the earlier value.
            this.userProperties.putString(name, String.valueOf(value));
        }
    }
}
