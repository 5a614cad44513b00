package settings;

import android.content.SharedPreferences;

/**
 * The app's preferences file under the name some screens use; hands on to
 * app.settings.AppPreferences.
 */
public final class AppPreferences {
    /**
     * The same SharedPreferences object as app.settings.AppPreferences, read once when this class
     * loads.
     */
    public static final SharedPreferences preferences = app.settings.AppPreferences.preferences;

    private AppPreferences() {
    }

    public static void saveBoolean(String key, boolean value) {
        app.settings.AppPreferences.saveBoolean(key, value);
    }

}
