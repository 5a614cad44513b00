package diagnostics;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup used by the display toggle button tint.
 */
public final class Colors {
    private Colors() {
    }

    /**
     * Returns the resolved ARGB colour; an unknown resource id throws.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
