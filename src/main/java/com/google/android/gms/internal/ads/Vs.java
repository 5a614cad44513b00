package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/**
 * A drawable helper the shrinker filed under this name: m redraws a drawable whose layers changed.
 */
public final class Vs {
    private Vs() {
    }

    public static void m(Drawable drawable) {
        // Asks the drawable's callback to redraw it. With no callback set, nothing happens.
        drawable.invalidateSelf();
    }
}
