package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Core's ViewCompat under the name the files use.
 */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    /** Names the view for shared-element transitions. */
    public static void setTransitionName(View view, String transitionName) {
        // Views with matching transition names pair up in shared-element transitions.
        ViewCompat.setTransitionName(view, transitionName);
    }
}
