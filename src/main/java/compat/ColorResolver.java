package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Core's ContextCompat colour lookup under the name the files use.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    /** The colour resource resolved for the context's theme. */
    public static int getColor(Context context, int colorResId) {
        // Unlike Resources.getColor(int), this applies the context's theme on API 23 and up.
        return ContextCompat.getColor(context, colorResId);
    }
}
