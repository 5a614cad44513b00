/*
 * Static helpers that resolve a colour or colour-list resource id through ContextCompat against
 * the given context, so the result follows that context's theme.
 */
package app.diagnostics;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Colour and colour-list lookup in a context's theme.
 */
public final class ContextColors {
    /**
     * Static use only; no instance is made.
     */
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
