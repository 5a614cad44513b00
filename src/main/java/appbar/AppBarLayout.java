package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import insets.ViewInsets;

/**
 * Material's AppBarLayout with the state its insets listener (AnalyticsBridge type 3) keeps: P the
 * last insets applied (null when the bar does not fit system windows), h0 the status bar
 * foreground drawn over the top inset.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public ViewInsets P;
    public Drawable h0;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The top inset of the last insets applied, 0 when there are none. */
    public int getTopInset() {
        // With no insets applied the top inset reads 0, so callers need no null check.
        return this.P != null ? this.P.getTopInset() : 0;
    }
}
