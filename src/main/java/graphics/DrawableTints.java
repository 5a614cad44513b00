package graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * AndroidX DrawableCompat's tinting under the name the files use.
 */
public final class DrawableTints {
    private DrawableTints() {
    }

    /**
     * Tints the drawable itself; when other drawables share its constant state, call mutate()
     * first to keep the tint to this one.
     */
    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
