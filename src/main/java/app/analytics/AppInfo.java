package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import analytics.MeasurementCore;
import analytics.ScopedComponent;

/**
 * Facts about the app that analytics reports: package name and Google app id (empty when none is
 * configured).
 */
public final class AppInfo extends ScopedComponent {
    public final String packageName;
    public final String googleAppId;

    // As a part of a measurement core: the app's instance key, the sequence of its records and
    // when they started, and the AdMob app id from the manifest (read by initialize()).
    public String instanceKey;
    public long sequence;
    public long timestamp;
    public String admobAppId;

    public AppInfo(MeasurementCore core) {
        super(core);
        Context context = core.context;
        this.packageName = context.getPackageName();
        // getIdentifier returns 0 when the package has no google_app_id string resource; "" is
        // used then.
        int id = context.getResources().getIdentifier("google_app_id", "string", this.packageName);
        this.googleAppId = id != 0 ? context.getString(id) : "";
    }

    public AppInfo(String packageName, String googleAppId) {
        // Without a core, initialize() must not be called: it reads core.context.
        super(null);
        this.packageName = packageName;
        this.googleAppId = googleAppId;
    }

    public final String getGoogleAppId() {
        return this.googleAppId;
    }

    /** Reads the AdMob app id from the manifest meta-data; the component is set up separately. */
    @Override
    public final void initialize() {
        Context context = this.core.context;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(this.packageName, PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares none; a missing key also gives null.
            this.admobAppId = metaData != null ? metaData.getString("com.google.android.gms.ads.APPLICATION_ID") : null;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the AdMob id is left null, as with missing meta-data.
            this.admobAppId = null;
        }
    }

    public final String getGmpAppId() {
        return this.googleAppId;
    }

    /** The id debug mode is switched on for: the package name. */
    public final String getDebugAppId() {
        return this.packageName;
    }

    /** Starts the records over: sequence 0 from now. */
    public final void reset() {
        this.sequence = 0L;
        // Wall-clock milliseconds, so the value follows changes to the device clock.
        this.timestamp = System.currentTimeMillis();
    }
}
