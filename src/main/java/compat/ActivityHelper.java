package compat;

import android.app.Activity;

/**
 * Activity transition helper under the name the files use.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Starts a postponed enter transition. */
    public static void startPostponedEnterTransition(Activity activity) {
        // This only has an effect after postponeEnterTransition has held the transition.
        activity.startPostponedEnterTransition();
    }
}
