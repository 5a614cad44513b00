package Q;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Core's ViewCompat helpers under the name the files use.
 */
public final class M_2 {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private M_2() {
    }

    /** Names the view for shared-element transitions. */
    public static void v(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
