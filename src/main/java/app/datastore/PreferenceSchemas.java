/*
 * Exposes one shared SCHEMA, built once at class load from STRING and MESSAGE kinds and
 * Defaults.create().
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.I0_2;
import androidx.datastore.preferences.protobuf.S_2;

public abstract class PreferenceSchemas {
    public static final S_2 SCHEMA = new S_2(I0_2.STRING, I0_2.MESSAGE, Defaults.create());
}
