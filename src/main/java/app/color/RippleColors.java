package app.color;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/**
 * Material's ripple colour rules under the name the files use.
 */
public final class RippleColors {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private RippleColors() {
    }

    /** The colour list made fit for a RippleDrawable (RippleUtils.sanitizeRippleDrawableColor). */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        // Adds no rules of its own, so the result is exactly Material's.
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
