/*
 * Runnable carrying one of two jobs, and the constructor used decides which. Kind 0 applies a
 * consent bundle through AppMeasurementImpl. Kind 1 finishes a session controller's pending
 * request and queues a follow-up service task. The shared owner and payload fields hold different
 * types for each kind, so run casts them back according to kind.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentTask implements Runnable {

	public final long timestamp;

	public final int kind;

	public final Object owner;

	public final Object payload;

	@Override
	public final void run() {
		switch(kind) {
        case 0:
            AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl)owner;
            Bundle bundle = (Bundle)payload;
            long timestamp = this.timestamp;
            // The bundle is applied only when the app info has no Google app id; otherwise consent
            // is skipped and only a log line is written.
            if(TextUtils.isEmpty(appMeasurementImpl.getAppInfo().getGoogleAppId()))
            {
                appMeasurementImpl.applyConsent(bundle, 0, timestamp);
            } else
            {
                appMeasurementImpl.getLogger().info.log("Using developer consent only; google app id found");
            }
            break;
		// Any kind other than 0 takes this path, where owner is the PendingRequest and payload is
		// the SessionController. The request is finished with false and cleared before the queue
		// is prepared, validated and given a kind 3 task.
		default:
            ((SessionController) payload).finishRequest((PendingRequest) owner, false, this.timestamp);
            ((SessionController) payload).pendingRequest = null;
            TaskQueue taskqueue = ((SessionController) payload).getTaskQueue();
            taskqueue.prepare();
            taskqueue.validate();
            taskqueue.enqueue(new ServiceTask(taskqueue, 3, null));
            break;
        }
	}

	/* Consent Task */
    public ConsentTask(AppMeasurementImpl appMeasurementImpl, Bundle bundle, long timestamp) {
    	this.kind = 0;
    	this.timestamp = timestamp;
    	this.owner = appMeasurementImpl;
    	this.payload = bundle;
    }

	/* Session Task */
    public ConsentTask(SessionController sessionController, PendingRequest pendingrequest, long timestamp)
    {
        this.kind = 1;
        this.timestamp = timestamp;
        this.owner = pendingrequest;
        this.payload = sessionController;
    }
}
