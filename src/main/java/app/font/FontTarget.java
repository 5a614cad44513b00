package app.font;

import android.graphics.Typeface;

/**
 * A text holder that takes fonts delivered later: isTypefaceChanged stores the typeface and tells
 * whether it differs from the one in use, and refresh redraws with it.
 */
public interface FontTarget {

    boolean isTypefaceChanged(Typeface typeface);

    void refresh(boolean force);
}
