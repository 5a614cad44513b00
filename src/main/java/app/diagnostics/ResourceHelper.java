package app.diagnostics;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup for views, under the name the movie card and the FAB use.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        // Throws if colorRes is not a colour resource of this context.
        return ContextCompat.getColor(context, colorRes);
    }
}
