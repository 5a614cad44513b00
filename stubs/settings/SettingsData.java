// Stand-in for crash reporting's fetched settings; nothing is fetched here, so they hold only when
// they were made.
package settings;

public final class SettingsData {
    public final long timestamp;

    public SettingsData(long timestamp) {
        this.timestamp = timestamp;
    }
}
