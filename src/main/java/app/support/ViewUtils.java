package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View helpers of the transitions.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view's transition name (null when it has none). */
    public static String transitionName(View view) {
        // Goes through ViewCompat so that it also works below API 21.
        return ViewCompat.getTransitionName(view);
    }
}
