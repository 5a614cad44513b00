/*
 * Keeps per-app analytics state in memory behind synchronized accessors. Session bundles are made
 * on first request and then reused. Consent state falls back to a default with no denied kinds.
 * Instance ids come from a SessionStore created on first use. Warnings go to the platform log
 * under the tag "FA".
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AppInfo2;

/**
 * The on-device analytics service as the dispatch tasks reach it: per-app consent state, session
 * bundles and instance ids. Nothing is sent anywhere.
 */
public final class AnalyticsApi {
    public SessionStore appStore;
    private final Map<String, ConsentState> consentStates = new HashMap<>();
    private final Map<String, Bundle> sessionBundles = new HashMap<>();
    private final Logger logger = new Logger();

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public synchronized void ensureInit() {
        if (appStore == null) {
            appStore = new SessionStore();
        }
    }

    /**
     * Creates the bundle on the first request for an app id and stores it. Later calls for that id
     * return the same mutable Bundle, so a change made by one caller is seen by the next.
     */
    public synchronized Bundle getSessionBundle(String appId) {
        Bundle bundle = sessionBundles.get(appId);
        if (bundle == null) {
            bundle = new Bundle();
            sessionBundles.put(appId, bundle);
        }
        return bundle;
    }

    // An app with no stored state has every kind granted.
    public synchronized ConsentState getConsentState(String appId) {
        ConsentState state = consentStates.get(appId);
        return state != null ? state : ConsentState.ofFlags(null, 100);
    }

    public Logger getLogger() {
        return logger;
    }

    public AppInstance getAppInstance(AppInfo2 appInfo) {
        ensureInit();
        // The store keeps the id it generates on the first request for each app id. The same app
        // id therefore gets the same id on every later call.
        return new AppInstance(appStore.getInstanceId(appInfo.appId));
    }

    public static final class AppInstance {
        private final String id;

        public AppInstance(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Logger {
        public final Channel warning = new Channel(Log.WARN);
    }

    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        /**
         * Uses android.util.Log.println with this channel's priority, so the warning channel
         * writes at Log.WARN.
         */
        public void log(String message) {
            Log.println(level, "FA", message);
        }
    }
}
