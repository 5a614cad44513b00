package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.analytics.Flag;

/**
 * Measurement settings: the app's manifest meta-data and the measurement flags.
 */
public final class Config {
    /**
     * Null when the package is not found or the manifest has no meta-data.
     */
    public final Bundle metaData;
    // The app named by the debug.firebase.analytics.app system property, if any.
    public final String debugApp;

    public Config(Context context) {
        // Without meta-data, every getBoolean is null and every consent default is UNINITIALIZED.
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            data = null;
        }
        this.metaData = data;
        // Empty rather than null when the property is unset. isDebugApp never matches an empty
        // name.
        this.debugApp = systemProperty("debug.firebase.analytics.app");
    }

    /**
     * android.os.SystemProperties is reached through reflection. Any failure gives the empty
     * string, the same as the default passed for an unset property.
     */
    private static String systemProperty(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, name, "");
            return (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    public final boolean isEnabled(Object appId, Flag flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }

    /** The meta-data boolean under key, or null when the manifest does not set it. */
    public final Boolean getBoolean(String key) {
        if (this.metaData == null || !this.metaData.containsKey(key)) {
            return null;
        }
        // A value of another type reads as false (Bundle.getBoolean's default), not null.
        return this.metaData.getBoolean(key);
    }

    /**
     * A consent default from the manifest: unset gives UNINITIALIZED. With byName, a text value
     * may also name the status ("granted", "denied", "eu_consent_policy").
     */
    public final ConsentStatus getConsentStatus(String key, boolean byName) {
        if (this.metaData == null || !this.metaData.containsKey(key)) {
            return ConsentStatus.UNINITIALIZED;
        }
        // A Boolean decides regardless of byName. A string is matched ignoring case, so "GRANTED"
        // counts as granted. Other strings and other types give UNINITIALIZED.
        Object value = this.metaData.get(key);
        if (value instanceof Boolean) {
            return ((Boolean) value) ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
        }
        if (byName && value instanceof String) {
            String name = (String) value;
            if (name.equalsIgnoreCase("granted")) {
                return ConsentStatus.GRANTED;
            }
            if (name.equalsIgnoreCase("denied")) {
                return ConsentStatus.DENIED;
            }
            if (name.equalsIgnoreCase("eu_consent_policy")) {
                return ConsentStatus.POLICY;
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }

    /** Whether the manifest asks to skip the receiver and service checks. */
    public final boolean isChecksSkipped() {
        // Unset reads as false, so the checks run.
        Boolean skip = getBoolean("google_analytics_skip_checks");
        return skip != null && skip;
    }
}
