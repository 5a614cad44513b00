// Stand-in for the Mobile Ads internal logger (shrunk name l2.g_2): writes to logcat only.
package l2;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
