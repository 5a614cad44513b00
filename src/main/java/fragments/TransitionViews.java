package fragments;

import android.view.View;

import java.util.ArrayList;

/**
 * The views taking part in a fragment transition.
 */
public final class TransitionViews {
    private TransitionViews() {
    }

    /** Sets the visibility of every view in the list. */
    public static void setVisibility(int visibility, ArrayList<View> views) {
        // A null list is allowed and does nothing.
        if (views == null) {
            return;
        }
        // Goes from last to first; every view gets the same visibility, so the order does not
        // change the result.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
