/*
 * Opens the app's private SharedPreferences file and one shared editor once, in the static
 * initializer, then offers a language lookup and int and boolean setters that write through that
 * editor.
 */
package app.settings;

import a5.Intrinsics;

import android.content.SharedPreferences;

import app.core.AppInstance;

import java.util.Locale;

import sk.zallarix.moviemania.AndroidApp;

public final class AppPreferences {

    public static final SharedPreferences preferences;

    public static final SharedPreferences.Editor editor;

    static {
        AndroidApp androidApp = AndroidApp.instance;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = AppInstance.getInstance().getSharedPreferences("sk.zallarix.moviemania", 0);
        Intrinsics.checkNotNullExpressionValue("AndroidApp.getInstance()\u2026ID, Context.MODE_PRIVATE)", sharedPreferences);
        preferences = sharedPreferences;
        // All setters share this one editor, so each commit also writes any other edits still
        // pending on it.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue("sharedPreferences.edit()", edit);
        editor = edit;
    }

    // Falls back to the device's country code when no language was stored.
    public static String getLocalLanguage() {
        String country = Locale.getDefault().getCountry();
        Intrinsics.checkNotNullExpressionValue("getDefault().country", country);
        String string = preferences.getString("local_language", country);
        // A null from getString becomes the empty string, so callers never receive null.
        return string != null ? string : "";
    }

    public static void saveInt(String key, int value) {
        // commit() writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.putInt(key, value).commit();
    }

    public static void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }
}
