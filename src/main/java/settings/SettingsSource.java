package settings;

/**
 * The crash-report settings an uncaught-exception write works with.
 */
public interface SettingsSource {
}
