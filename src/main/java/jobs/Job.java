package jobs;

import android.os.Bundle;
import android.os.RemoteException;

import analytics.AppRecord;
import app.analytics.IMeasurementService;
import app.analytics.TaskQueue;

/**
 * Queued work of the measurement queue for one app record; kind 26 hands the stored consent
 * bundle to the measurement service once it is bound.
 */
public final class Job implements Runnable {
    public final TaskQueue queue;
    public final AppRecord record;
    public final Bundle bundle;
    public final int kind;

    public Job(TaskQueue queue, AppRecord record, Bundle bundle, int kind) {
        this.queue = queue;
        this.record = record;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no bound service the job returns without sending and without calling afterSend.
        IMeasurementService service = this.queue.measurementService;
        if (service == null) {
            return;
        }
        try {
            service.logEventWithParams(this.bundle, null);
            // Reached only after a successful send.
            this.queue.afterSend();
        } catch (RemoteException e) {
            // A RemoteException is logged and not rethrown; afterSend is then skipped.
            this.queue.getLogger().error.logWith("Failed to send consent settings to the service", e);
        }
    }
}
