package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences file under the name some screens use; hands on to
 * app.settings.AppPreferences.
 */
public final class AppPreferences {
    /**
     * The same SharedPreferences instance as app.settings.AppPreferences, read when this class is
     * initialized.
     */
    public static final SharedPreferences preferences = app.settings.AppPreferences.preferences;

    private AppPreferences() {
    }

    public static void saveInt(String key, int value) {
        app.settings.AppPreferences.saveInt(key, value);
    }

}
