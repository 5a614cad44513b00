package compat;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * AndroidX DrawableCompat's wrapping under the name the files use.
 */
public final class Drawables {
    private Drawables() {
    }

    /** The drawable made ready for tinting (DrawableCompat.wrap). */
    public static Drawable wrap(Drawable drawable) {
        // Tint the returned drawable, not the argument; on older releases the two may be different
        // objects.
        return DrawableCompat.wrap(drawable);
    }
}
