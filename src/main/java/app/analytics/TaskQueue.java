package app.analytics;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import parcel.ParcelableBase;

/**
 * Queue of calls to the measurement service (the service client seen as a queue). The service is
 * bound only where Play services exist, so here measurementService stays null and queued work
 * waits.
 */
public final class TaskQueue extends ServiceClient {
    /**
     * This field is separate from ServiceClient.service; isConnected is overridden to check this
     * one.
     */
    public IMeasurementService measurementService;
    public long lastSendTime;

    // Set when this queue is a part of a measurement core.
    public final analytics.MeasurementCore core;
    public boolean initialized;

    public TaskQueue(Context context) {
        super(context);
        // Without a core, initialize, checkOnWorkerThread and createRecord cannot be used; they
        // need the MeasurementCore constructor.
        this.core = null;
    }

    public TaskQueue(analytics.MeasurementCore core) {
        super(core.context);
        this.core = core;
        // Counted as expected here; initialize adds it to initializedComponents.
        core.expectedComponents++;
    }

    public final void initialize() {
        // A second call throws, so each queue is counted only once.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.core.initializedComponents.incrementAndGet();
        this.initialized = true;
    }

    public final void checkOnWorkerThread() {
        this.core.worker.checkOnWorkerThread();
    }

    /** A record of this app under its GMP app id; withProperties is not used here. */
    public final analytics.AppRecord createRecord(boolean withProperties) {
        return new analytics.AppRecord(this.core.getAppInfo().getGmpAppId());
    }

    /** Asks for the app instance id, queued until the service is bound. */
    public final void requestInstanceId(AtomicReference<String> result) {
        // Because usesRemoteService is false, enqueue runs dispatch now, and the reference is set,
        // or left empty, before this returns.
        enqueue(() -> dispatch(result));
    }

    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public final boolean isConnected() {
        // Overrides the parent check, so enqueue sees a connection only once measurementService is
        // set.
        return this.measurementService != null;
    }

    public final void checkState() {
    }

    public final void prepare() {
    }

    public final void validate() {
    }

    public final void disconnect() {
        // After this, dispatch(result) returns without touching the reference.
        this.measurementService = null;
    }

    public final void afterSend() {
        this.lastSendTime = System.currentTimeMillis();
    }

    /**
     * Sends one parcel for the app: an event, a user property or a conditional user property. A
     * null parcel sends nothing.
     */
    public final void dispatch(IMeasurementService service, ParcelableBase parcel, AppInfo2 appInfo) {
        try {
            // A null parcel or any other type matches no branch, so nothing is sent.
            if (parcel instanceof EventParcel) {
                service.logEventRecord((EventParcel) parcel, appInfo);
            } else if (parcel instanceof EventParcel2) {
                service.setUserProperty((EventParcel2) parcel, appInfo);
            } else if (parcel instanceof ConditionalProperty) {
                service.setConditionalUserProperty((ConditionalProperty) parcel, appInfo);
            }
        } catch (RemoteException e) {
            // The failure is logged on the error channel and not rethrown.
            this.logger.error.logWith("Failed to send to the service", e);
        }
    }

    /**
     * Asks the service for the app instance id; with no service bound the reference stays empty.
     */
    public final void dispatch(AtomicReference<String> result) {
        // Read once into a local so a concurrent disconnect cannot null it between the check and
        // the call.
        IMeasurementService service = this.measurementService;
        if (service == null) {
            return;
        }
        try {
            result.set(service.getAppInstanceId(null));
        } catch (RemoteException e) {
            this.logger.error.logWith("Failed to get app instance id", e);
        }
    }
}
