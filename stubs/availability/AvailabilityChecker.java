// Stand-in for Play services' availability check (availability.AvailabilityChecker): asks the
// package manager whether Play services is installed (here it never is).
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether Play services of at least a given version is installed: 0 when it is, 1 when it is
 * missing, 2 when it is too old.
 */
public final class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public final int checkAvailability(Context context, int minVersion) {
        try {
            int version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            // A disabled install still gives 0 here; Play services gives 3.
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
