package compat;

import android.app.Activity;
import android.app.SharedElementCallback;

/**
 * Activity transition helpers under the name the files use.
 */
public final class TransitionCompat {

    private TransitionCompat() {
    }

    /** Holds the enter transition until startPostponedEnterTransition. */
    public static void postponeEnterTransition(Activity activity) {
        // Each postpone needs a later startPostponedEnterTransition, or the activity stays hidden
        // behind the held transition.
        activity.postponeEnterTransition();
    }

    /** Starts a postponed enter transition. */
    public static void startPostponedEnterTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }

    /** The callback for shared elements when this activity is left; null clears it. */
    public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
        // This sets the exit side; TransitionUtils.setCallback sets the enter side.
        activity.setExitSharedElementCallback(callback);
    }
}
