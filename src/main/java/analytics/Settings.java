package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.d0_2;

/**
 * What a measurement core starts from: the app context, when it was made and the initialization
 * parameters (may be null).
 */
public final class Settings {
    public final Context context;
    public final long timestamp;
    public final d0_2 params;

    public Settings(Context context, d0_2 params) {
        this.context = context;
        this.params = params;
        // Wall-clock milliseconds when these settings were made; the core takes this as its
        // startTime.
        this.timestamp = System.currentTimeMillis();
    }
}
