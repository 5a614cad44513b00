// Stand-in for the UMP consent SDK's activity watcher (shrunk name N2.g_2): when the activity under
// a shown form is destroyed, the form is closed with an error.
package N2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.FormError;

public final class g_2 implements Application.ActivityLifecycleCallbacks {
    public final i_2 a;
    public final Activity b;

    public g_2(i_2 form, Activity activity) {
        this.a = form;
        this.b = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == b) {
            a.a(new FormError(3, "Activity is destroyed."));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
