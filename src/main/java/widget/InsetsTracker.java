package widget;

import android.view.View;

/**
 * Keeps the left, top and right window insets of a view and applies them as its padding; the
 * bottom padding stays as it is.
 */
public final class InsetsTracker {
    public final View view;
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetsTracker(View view) {
        this.view = view;
    }

    public final void applyInsets() {
        // Insets start at 0, so before they are set this clears the left, top and right padding.
        this.view.setPadding(this.leftInset, this.topInset, this.rightInset, this.view.getPaddingBottom());
    }
}
