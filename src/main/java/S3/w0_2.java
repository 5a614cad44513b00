package S3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Core's ContextCompat colour lookup under the name the files use.
 */
public final class w0_2 {

    private w0_2() {
    }

    /** The colour resource resolved for the context's theme. */
    public static int d(Context context, int colorResId) {
        // Resolves through the context's theme, so theme-dependent colour resources can differ
        // between contexts.
        return ContextCompat.getColor(context, colorResId);
    }
}
