package app.font;

import android.graphics.Typeface;

/**
 * Receives the outcome of a text appearance font load: the typeface (immediately is true when it
 * was at hand without waiting) or an error reason.
 */
public abstract class FontCallback {

    public abstract void onFontLoaded(Typeface typeface, boolean immediately);

    /**
     * reason is the error code the font load reported.
     */
    public abstract void onError(int reason);
}
