package app.diagnostics;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup used by the list screens' background.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        // Goes through ContextCompat, which handles API-level differences in colour lookup.
        return ContextCompat.getColor(context, colorRes);
    }
}
