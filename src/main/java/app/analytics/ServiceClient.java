package app.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the measurement service as seen from the app. No remote service exists here, so
 * usesRemoteService is false and tasks run locally. TaskQueue is the same client seen as a queue.
 */
public class ServiceClient {
    /** Facts about the measurement service. */
    public static final class ServiceUtils {
        public final int version;

        public ServiceUtils(int version) {
            this.version = version;
        }

        public final int serviceVersion() {
            return this.version;
        }
    }

    public final Context context;
    public final Logger logger = new Logger();
    /**
     * Version 0 is what serviceVersion reports.
     */
    public final ServiceUtils utils = new ServiceUtils(0);
    public IMeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean consentUpdated;
    public long lastCallTime;

    public ServiceClient(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Logger logger() {
        return this.logger;
    }

    public final ServiceUtils utils() {
        return this.utils;
    }

    public final void checkThread() {
    }

    public final void checkInitialized() {
    }

    public final boolean usesRemoteService() {
        // Always false, so enqueue runs every task at once and pending stays empty.
        return false;
    }

    public final void afterServiceCall() {
        this.lastCallTime = System.currentTimeMillis();
    }

    public final void reconnect() {
    }

    /**
     * TaskQueue overrides this to check its own measurementService field instead.
     */
    public boolean isConnected() {
        return this.service != null;
    }

    /**
     * Runs the task now when the service is bound or no remote service is used, else keeps it
     * for when it is bound.
     */
    public final void enqueue(Runnable task) {
        // The task runs on the calling thread before enqueue returns.
        if (isConnected() || !usesRemoteService()) {
            task.run();
            return;
        }
        // Additions lock on pending, so anything that drains the list must hold the same lock.
        synchronized (this.pending) {
            this.pending.add(task);
        }
    }

    public final void updateConsent(boolean fromService) {
        // Only records that consent changed, whatever fromService is.
        this.consentUpdated = true;
    }
}
