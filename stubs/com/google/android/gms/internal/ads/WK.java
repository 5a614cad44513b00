// Stand-in for a Play services internal long preference (com.google.android.gms.internal.ads.WK):
// a long value kept in SharedPreferences under one key, cached after the first read.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class WK {
    public final SharedPreferences preferences;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public WK(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long a() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void c(long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.key, value);
        editor.apply();
        this.value = value;
        this.loaded = true;
    }
}
