package insets;

import android.view.View;

/**
 * Told the window insets a view receives, returning the insets to pass on. The merged listener
 * classes implement one of the two forms; the other passes the insets on unchanged.
 */
public interface InsetsListener {
    /**
     * Both methods pass the insets on unchanged by default, so an implementer overrides just the
     * form it needs.
     */
    default ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        return insets;
    }

    default InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        return insets;
    }
}
