package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource through AndroidX core.
 */
public final class FontResources {
    private FontResources() {
    }

    /**
     * Loads the font with the given id and style; with a callback the font is delivered to it as
     * well. The two flags of the caller (run the callback on the main thread, load synchronously)
     * are what ResourcesCompat does here anyway.
     */
    @SuppressWarnings("RestrictedApi")
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean onMainThread, boolean isRequestFromLayoutInflator) {
        // ResourcesCompat.getFont can return null, so callers have to handle a missing typeface.
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
