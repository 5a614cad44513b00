package app.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource look-ups of the drawer.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The colour resource id resolved in the context's theme, as an ARGB int. */
    public static int dimen(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
