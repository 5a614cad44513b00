package viewcompat;

import android.view.View;

/**
 * ViewCompat.setTransitionName under the name the person screen uses.
 */
public final class ViewTransitions {
    private ViewTransitions() {
    }

    /**
     * Hands straight on to ViewCompat with the same arguments.
     */
    public static void setTransitionName(View view, String transitionName) {
        androidx.core.view.ViewCompat.setTransitionName(view, transitionName);
    }
}
