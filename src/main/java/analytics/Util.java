package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Checks the core's startup makes: debug app, trigger support, permissions, the measurement
 * receiver and service, and whether the app ids changed.
 */
public final class Util extends ScopedComponent {
    public Util(MeasurementCore core) {
        super(core);
    }

    /** Whether debugAppId is the app named for debug mode. */
    public final boolean isDebugApp(String debugAppId, String debugApp) {
        // A null or empty id never matches, so an unset debug property names no app.
        return !TextUtils.isEmpty(debugAppId) && debugAppId.equals(debugApp);
    }

    /**
     * 1 when triggers can be read from the platform's ad services, else 0; this device has none.
     */
    public final long getTriggerMode() {
        // Always 0 here.
        return 0L;
    }

    public final boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission also passes while serving an IPC call whose caller holds
        // the permission.
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            // False when the receiver is not declared in the manifest, or is declared but
            // disabled.
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * With a GMP app id on either side the GMP ids are compared; else the AdMob ids. Empty and
     * null count as the same.
     */
    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        // ("a", null, ...) is changed. ("", null, "x", "x") is not, because "" and null count as
        // equal and the AdMob ids match. ("", "", "x", "y") is changed.
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.equals(emptyToNull(gmpAppId), emptyToNull(storedGmpAppId));
        }
        return !TextUtils.equals(emptyToNull(admobAppId), emptyToNull(storedAdmobAppId));
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
