/*
 * Holds the measurement store's components around one context and a worker scheduler whose thread
 * starts during construction. Each component raises expectedCount when built and readyCount when
 * initialised. Actions in pendingActions run only after finishSetup, through flush, which can be
 * called again later.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the local measurement store: its parts are created and init'ed in order (each counts
 * itself in expectedCount and readyCount), then pending actions run once setup is finished.
 */
public final class MeasurementRoot {
    public final Context context;
    public final WorkScheduler scheduler;
    public final AppLogger appLogger = new AppLogger();
    public final EventProcessor processor = new EventProcessor();
    public AppIdentity appIdentity;
    public ServiceConnectionHandler connection;
    public AppDatabase database;
    public UploadManager uploadManager;
    public ConfigManager config;
    public ListenerManager listeners;
    public ReceiverManager receivers;
    public ServiceBridge serviceLifecycle;
    public List<Runnable> pendingActions;
    public int expectedCount;
    public int readyCount;
    public boolean initialized;
    public boolean connected;
    public boolean setupFinished;

    public MeasurementRoot(Context context, AppIdentity appIdentity) {
        this.context = context;
        this.appIdentity = appIdentity;
        this.scheduler = new WorkScheduler("Measurement Upload");
    }

    /**
     * Throws when the database component is null, before any code that needs it runs.
     */
    public static void ensureStatic(AppDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /**
     * Opens the preferences file by name on every call instead of keeping a reference.
     */
    public final SharedPreferences preferences() {
        return this.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public final WorkScheduler executor() {
        return this.scheduler;
    }

    public final AppLogger logger() {
        return this.appLogger;
    }

    public final EventProcessor eventProcessor() {
        return this.processor;
    }

    public final void connect() {
        this.connected = true;
    }

    public final void finishSetup() {
        // The flag must be set before flush, because flush returns without running anything while
        // it is false.
        this.setupFinished = true;
        flush();
    }

    /**
     * Runs the pending actions once setup is finished.
     */
    public final void flush() {
        if (!this.setupFinished || this.pendingActions == null) {
            return;
        }
        // Looping over a copy lets an action add to pendingActions without disturbing the loop;
        // those additions stay queued until the next flush.
        List<Runnable> actions = new ArrayList<>(this.pendingActions);
        this.pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
