/*
 * Fetches a color state list by resource id through AppCompatResources rather than the framework
 * Resources call.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads color state lists through AppCompat.
 */
public final class ColorResources {
    private ColorResources() {
    }

    /**
     * Theme attributes referenced in the list resolve against the given context's theme.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
