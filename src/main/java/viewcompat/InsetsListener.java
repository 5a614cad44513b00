package viewcompat;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * Window insets of a screen drawn under the status bar; kind tells the screens apart. Kind 1, the
 * movie detail header: the toolbar moves down by the status bar's height so that it stays below
 * it, and the insets pass on unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final View appBar;
    public final Object target;
    public final int kind;

    public InsetsListener(View view, View appBar, Object target, int kind) {
        this.view = view;
        this.appBar = appBar;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Cast whatever the kind, so target must be a MovieDetailActivity or this throws
        // ClassCastException.
        MovieDetailActivity activity = (MovieDetailActivity) this.target;
        View toolbar = activity.binding.toolbar;
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only margin layout params carry a top margin; with any others the toolbar stays where it
        // is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            toolbar.setLayoutParams(params);
        }
        // Not consumed, so child views still get the insets.
        return insets;
    }
}
