package support;

import android.app.Activity;

/**
 * The activity something is shown in.
 */
public class Host {
    /**
     * Final, so a Host never moves to another activity.
     */
    public final Activity activity;

    public Host(Activity activity) {
        this.activity = activity;
    }
}
