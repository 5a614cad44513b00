/*
 * Subclass of z_2 that only passes the given B_2 message to the superclass constructor.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.B_2;
import androidx.datastore.preferences.protobuf.z_2;

public final class PreferencesMessage extends z_2 {
    public PreferencesMessage(B_2 message) {
        super(message);
    }
}
