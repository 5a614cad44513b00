package environment;

import android.content.Context;
import android.os.Build;

/**
 * What the app's process may do: an instant app runs restricted and cannot host the measurement
 * receiver and service.
 */
public final class AppEnvironment {
    public final Context context;

    private AppEnvironment(Context context) {
        this.context = context;
    }

    public static AppEnvironment of(Context context) {
        return new AppEnvironment(context);
    }

    public final boolean isRestricted() {
        // isInstantApp exists only from API 26, so older devices are never treated as restricted.
        return Build.VERSION.SDK_INT >= 26 && this.context.getPackageManager().isInstantApp();
    }
}
