/*
 * Builds each analytics part from one Context and keeps them all for the rest of the analytics
 * code. The static check helpers all come down to a null test that throws IllegalStateException,
 * so checkActive and checkReady only confirm that the part exists. measurementImpl and debugLogger
 * are not set by the constructor and stay null until something assigns them.
 */
package app.analytics;

import android.content.Context;

/**
 * The shared analytics context (one per app): its parts, the app id and whether collection is
 * active. The check* helpers fail when a part is used before it exists or is ready.
 */
public final class AppContext2 {
    public final Context context;
    public final String appId;
    public final Logger logger = new Logger();
    public final AnalyticsPrefs prefs;
    public final SessionPrefs sessionPrefs;
    public final ConfigManager config;
    public final WorkScheduler scheduler;
    public final ServiceStats serviceStats = new ServiceStats();
    public final DataCollector dataCollector = new DataCollector();
    public final TaskQueue taskQueue;
    public final SessionController sessionController;
    public final AppInfo appInfo;
    /**
     * Null until assigned, so checkInitialized on it throws until then.
     */
    public AppMeasurementImpl measurementImpl;
    public AppContext debugLogger;
    /**
     * Collection starts active and not suppressed.
     */
    public boolean active = true;
    public boolean suppressed;

    public AppContext2(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        this.taskQueue = new TaskQueue(context);
        // prefs has to be built before config, which reads prefs.preferences.
        this.prefs = new AnalyticsPrefs(context);
        this.sessionPrefs = new SessionPrefs(context);
        this.config = new ConfigManager(this.prefs.preferences);
        this.scheduler = new WorkScheduler("Measurement Worker");
        this.sessionController = new SessionController(this.taskQueue);
        // A null appId becomes an empty Google app id in AppInfo, while the appId field itself
        // stays null.
        this.appInfo = new AppInfo(context.getPackageName(), appId == null ? "" : appId);
    }

    public static void checkInitialized(Object part) {
        // Does nothing for a non-null part, so callers can chain it as a plain guard.
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkActive(WorkScheduler scheduler) {
        checkInitialized(scheduler);
    }

    public static void checkReady(ServiceStats stats) {
        checkInitialized(stats);
    }

    public final AppInfo getAppInfo() {
        return this.appInfo;
    }

    public final TaskQueue getTaskQueue() {
        return this.taskQueue;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isSuppressed() {
        return this.suppressed;
    }
}
