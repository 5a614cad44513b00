// Stand-in for Mobile Ads' logger: debug messages go to the Ads log tag.
package app.tasks2;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        if (Log.isLoggable("Ads", Log.DEBUG)) {
            Log.d("Ads", message);
        }
    }
}
