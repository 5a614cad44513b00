/*
 * Resolves each Flag with a null argument, so the appId parameters make no difference to the
 * result. It also holds the session_timeout preference, defaulting to 1800000 ms. The root-based
 * constructor registers with root's expectedCount, and init() raises its readyCount.
 */
package app.analytics;

/**
 * Reads analytics flags (each flag's resolved value) and holds the session timeout setting.
 */
public final class ConfigManager {
    public final MeasurementRoot root;
    public final LongPreference sessionTimeoutDuration;
    public boolean timerEnabled;

    public ConfigManager(MeasurementRoot root) {
        this.root = root;
        // 1800000 ms is 30 minutes, used while nothing is stored under session_timeout.
        this.sessionTimeoutDuration = root == null ? null : new LongPreference(root.preferences(), "session_timeout", 1800000L);
        if (root != null) {
            root.expectedCount++;
        }
    }

    public ConfigManager(android.content.SharedPreferences preferences) {
        this.root = null;
        this.sessionTimeoutDuration = new LongPreference(preferences, "session_timeout", 1800000L);
    }

    public final void init() {
        this.root.readyCount++;
    }

    public final boolean isEnabled(Object appId, Flag flag) {
        // Only Boolean.TRUE counts as enabled; null or any other value gives false.
        return Boolean.TRUE.equals(flag.resolve(null));
    }

    public final long getLong(Object appId, Flag flag) {
        // A resolved value that is not a Number throws ClassCastException, and a null one throws
        // NullPointerException.
        return ((Number) flag.resolve(null)).longValue();
    }

    public final boolean isTimerEnabled() {
        return this.timerEnabled;
    }
}
