package com.bumptech.glide;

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

    public k_2(Object owner, boolean internal) {
        this.M = owner;
        this.J = internal;
        this.K = new AtomicMarkableReference(new KeyMap(internal ? 8192 : 64), false);
    }
}
