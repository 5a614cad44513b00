package analytics;

import android.content.Context;

import app.analytics.AppLogger;

/**
 * Anything that belongs to one measurement core: reaches the core's context, logger and worker.
 */
public abstract class AppBase {
    public final MeasurementCore core;

    public AppBase(MeasurementCore core) {
        this.core = core;
    }

    /** Fails when this part was made without a core, so nothing below reaches a null core. */
    public final void checkThread() {
        if (this.core == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public final WorkerThread getWorker() {
        return this.core.worker;
    }

    public final Context getContext() {
        return this.core.context;
    }

    public final AppLogger getLogger() {
        return this.core.logger;
    }
}
