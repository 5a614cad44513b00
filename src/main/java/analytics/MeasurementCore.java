package analytics;

import android.content.Context;

import app.analytics.AppInfo;
import app.analytics.AppLogger;
import app.analytics.DataCollector;
import app.analytics.SessionPrefs;
import app.analytics.TaskQueue;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The local measurement core: its parts, made in order and each initialized once; the service
 * parts (app info, collector, queue) are made on the worker when the core starts (TaskRunnable
 * 25). Nothing is sent anywhere: uploads need the measurement receiver and service, which the app
 * does not register.
 */
public final class MeasurementCore {
    public final Context context;
    public final long startTime;
    public final String appIdOverride;
    public final AppLogger logger = new AppLogger();
    public final WorkerThread worker = new WorkerThread();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public volatile boolean initialized;
    public final Config config;
    public final SessionPrefs prefs;
    public final Util util;
    public final MeasurementFrontend frontend;
    public final SessionTracker sessionTracker;
    public CoreService coreService;
    public AppInfo appInfo;
    public DataCollector collector;
    public TaskQueue taskQueue;

    public MeasurementCore(Settings settings, String appIdOverride) {
        this.context = settings.context;
        this.startTime = settings.timestamp;
        this.appIdOverride = appIdOverride;
        this.config = new Config(this.context);
        this.util = new Util(this);
        this.prefs = new SessionPrefs(this);
        // Each ScopedComponent made here adds to expectedComponents in its constructor.
        // initializedComponents rises only when its initialize() runs.
        this.frontend = new MeasurementFrontend(this);
        this.frontend.initialize();
        this.sessionTracker = new SessionTracker(this);
        this.sessionTracker.initialize();
        // Posted last, so every final field above is set before the start task can run on the
        // worker.
        this.worker.post(new app.tasks3.TaskRunnable(this, 25, settings));
    }

    public static void verify(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * A missing component gives "Component not created"; one that exists without initialize()
     * having run gives "Component not initialized".
     */
    public static void verifyReady(ScopedComponent component) {
        verify(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    public static void verifyActive(ScopedComponent component) {
        verifyReady(component);
    }

    public final void checkReady() {
        // Volatile, so a value written on the worker is seen by the calling thread.
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    /**
     * Null until the start task makes it; before then, this throws.
     */
    public final AppInfo getAppInfo() {
        verify(this.appInfo);
        return this.appInfo;
    }

    public final TaskQueue getTaskQueue() {
        verify(this.taskQueue);
        return this.taskQueue;
    }

    /**
     * Collection is on unless switched off in the stored setting or, without one, in the manifest.
     */
    public final boolean isMeasurementEnabled() {
        // A stored setting wins over the manifest. Example: stored false with manifest true gives
        // false. With neither, collection is on.
        if (this.prefs.getPreferences().contains("measurement_enabled")) {
            return this.prefs.getPreferences().getBoolean("measurement_enabled", true);
        }
        Boolean enabled = this.config.getBoolean("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }

    /**
     * Uploading needs both network permissions and, unless the environment is restricted, the
     * measurement receiver and service registered in the manifest.
     */
    public final boolean isUploadEnabled() {
        if (!this.util.hasPermission("android.permission.INTERNET") || !this.util.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }
        // A restricted environment or skipped checks allows upload without looking for the
        // receiver and service.
        if (environment.AppEnvironment.of(this.context).isRestricted() || this.config.isChecksSkipped()) {
            return true;
        }
        return Util.isReceiverEnabled(this.context) && Util.isServiceEnabled(this.context);
    }
}
