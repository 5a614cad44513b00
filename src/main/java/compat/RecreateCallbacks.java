package compat;

import android.app.Activity;

import recreate.CallbackHolder;

/**
 * The lifecycle callbacks registered while an activity is recreated below API 28 (see
 * recreate.CallbackHolder).
 */
public final class RecreateCallbacks extends CallbackHolder {
    /**
     * Holds the activity being recreated; the callbacks themselves come from CallbackHolder.
     */
    public RecreateCallbacks(Activity activity) {
        super(activity);
    }
}
