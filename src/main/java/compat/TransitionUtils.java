package compat;

import android.app.Activity;
import android.app.SharedElementCallback;

/**
 * Activity transition helpers under the name the files use.
 */
public final class TransitionUtils {

    private TransitionUtils() {
    }

    /** Finishes after running the reverse of the enter transition. */
    public static void finishWithTransition(Activity activity) {
        // Without an enter transition this finishes just like finish().
        activity.finishAfterTransition();
    }

    /** Holds the enter transition until startTransition. */
    public static void postponeTransition(Activity activity) {
        // This must be followed by startTransition, or the activity's content never appears.
        activity.postponeEnterTransition();
    }

    /** Starts a postponed enter transition. */
    public static void startTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }

    /** The callback for shared elements when this activity is entered; null clears it. */
    public static void setCallback(Activity activity, SharedElementCallback callback) {
        // This sets the enter side; TransitionCompat sets the exit callback.
        activity.setEnterSharedElementCallback(callback);
    }
}
