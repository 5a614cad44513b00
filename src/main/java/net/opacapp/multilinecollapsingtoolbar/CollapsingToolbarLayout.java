package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The collapsing toolbar the layouts and files name; Material's CollapsingToolbarLayout does the
 * work (its title may wrap over several lines through the maxLines attribute).
 */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    /** The last window insets its insets listener kept (null when it does not fit system windows). */
    public insets.InsetsWrapper i0;

    public CollapsingToolbarLayout(Context context) {
        // Each constructor only passes its arguments to Material's.
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so it must stay for the XML tag to
     * inflate.
     */
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Styles are looked up from defStyleAttr, as in Material's own constructor.
     */
    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
