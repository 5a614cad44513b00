package analytics;

import app.analytics.AppInfo;

/**
 * A part of the measurement core that is set up once: it counts itself as expected when made,
 * and as initialized when initialize() has run.
 */
public abstract class ScopedComponent extends AppBase {
    public boolean initialized;

    public ScopedComponent(MeasurementCore core) {
        super(core);
        // A null core is tolerated here, but initialize() needs one.
        if (core != null) {
            core.expectedComponents++;
        }
    }

    /** Work done once when the component is initialized; none by default. */
    public void onInitialize() {
    }

    public void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, the component stays uninitialized and uncounted, so initialize
        // can be called again.
        onInitialize();
        this.core.initializedComponents.incrementAndGet();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorkerThread() {
        this.core.worker.checkOnWorkerThread();
    }

    public final AppInfo getAppInfo() {
        return this.core.getAppInfo();
    }
}
