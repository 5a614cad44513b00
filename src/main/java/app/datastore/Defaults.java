package app.datastore;

import androidx.datastore.preferences.PreferencesProto;

/**
 * The default value of a stored preference: the served preferences Value with no value set.
 */
public final class Defaults {
    private Defaults() {
    }

    public static Object create() {
        // The default instance is shared and immutable, so every caller gets the same object.
        return PreferencesProto.Value.getDefaultInstance();
    }
}
