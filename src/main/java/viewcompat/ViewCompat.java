package viewcompat;

import android.view.View;

/**
 * ViewCompat.setTransitionName under the name the movie screen uses.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setTransitionName(View view, String transitionName) {
        // Views on two screens pair in a shared-element transition only when their names match.
        androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
    }
}
