package settings;

/**
 * The crash reporter's settings source (its settings controller, as the report collectors and
 * the report queue take it): getSettings() gives the settings now in force.
 */
public interface SettingsProvider {
    /**
     * Ask again on each use rather than keeping an old result.
     */
    Object getSettings();
}
