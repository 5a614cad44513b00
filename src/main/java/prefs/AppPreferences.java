package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences file under the name some screens use; hands on to
 * app.settings.AppPreferences.
 */
public final class AppPreferences {
    /**
     * Both fields are read once, when this class is initialized, and refer to the same instances
     * as app.settings.AppPreferences.
     */
    public static final SharedPreferences preferences = app.settings.AppPreferences.preferences;
    public static final SharedPreferences.Editor editor = app.settings.AppPreferences.editor;

    private AppPreferences() {
    }

}
