package com.bumptech.glide;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyMap;

/**
 * Custom keys of a crash-report session (J: the internal keys). K holds the keys, marked while a
 * change waits to be written; L holds the pending write task; M is the owner whose writer the
 * write goes to (a persist.KeyWriteRequest). At most 64 custom keys and 8192 internal ones.
 */
public final class k_2 {
    public final boolean J;
    public final AtomicMarkableReference K;
    public final AtomicReference L = new AtomicReference(null);
    public final Object M;
    // String-preference form (measurement prefs): the key it is kept under, cached after the
    // first read.
    public final SharedPreferences preferences;
    public final String key;
    public boolean loaded;
    public String value;

    public k_2(Object owner, boolean internal) {
        this.M = owner;
        this.J = internal;
        // Internal maps allow 8192 keys and custom maps allow 64. The mark starts false because
        // nothing is pending yet.
        this.K = new AtomicMarkableReference(new KeyMap(internal ? 8192 : 64), false);
        this.preferences = null;
        this.key = null;
    }

    /**
     * This form has no key map and no owner, so K and M stay null and only e and f apply.
     */
    public k_2(SharedPreferences preferences, String key) {
        this.M = null;
        this.J = false;
        this.K = null;
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored string, or null when none is stored. */
    public final String e() {
        // The loaded flag records the read, not the value, so a stored absence is read once and
        // not on every call.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getString(this.key, null);
        }
        return this.value;
    }

    /** Stores value; null removes it. */
    public final void f(String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.key, value);
        // apply writes in the background. The cache is updated at once so that e() sees the new
        // value before the write lands.
        editor.apply();
        this.value = value;
        this.loaded = true;
    }
}
