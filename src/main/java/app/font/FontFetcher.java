package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads font resources through core's ResourcesCompat.
 */
public final class FontFetcher {

    /** A TypedValue per thread for resource lookups. */
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private FontFetcher() {
    }

    /**
     * Loads the font resource id. With cachedOnly only an already loaded font is returned (or
     * null). With a callback the result also goes to the callback; without one the load is
     * synchronous. fromLayoutInflator is kept for the callers and has no effect here.
     */
    public static Typeface fetch(Context context, int id, TypedValue value, int style, FontFetchCallback callback,
                                 boolean fromLayoutInflator, boolean cachedOnly) {
        if (cachedOnly) {
            // Null unless the font was loaded before; nothing is fetched.
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback == null) {
            // Blocks the calling thread until the font is loaded.
            return ResourcesCompat.getFont(context, id);
        }
        ResourcesCompat.getFont(context, id, value, style, callback);
        // On this path the typeface reaches only the callback, so null is always returned.
        return null;
    }
}
