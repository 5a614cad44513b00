package settings;

import android.content.SharedPreferences;

/**
 * The app's preferences file under the name some screens use; hands on to
 * app.settings.AppPreferences.
 */
public final class Settings {
    /**
     * The same object as app.settings.AppPreferences.preferences, read when this class loads.
     */
    public static final SharedPreferences preferences = app.settings.AppPreferences.preferences;

    private Settings() {
    }

    /**
     * Writes through the same call as AppPreferences.saveBoolean, so both names reach one file.
     */
    public static void putBoolean(String key, boolean value) {
        app.settings.AppPreferences.saveBoolean(key, value);
    }
}
