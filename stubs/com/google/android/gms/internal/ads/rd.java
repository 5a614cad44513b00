// Stand-in for the Mobile Ads internal error reporter (shrunk name ads.rd): logs to logcat only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class rd {
    private static rd instance;

    private rd() {
    }

    public static synchronized rd a(Context context) {
        if (instance == null) {
            instance = new rd();
        }
        return instance;
    }

    public void b(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
