/*
 * Runnable with two jobs chosen by kind. Kind 0 stores value as the config's session timeout
 * duration and logs it. Any other kind calls handleTimeout with true and the value, then
 * dispatches the task queue with a new empty AtomicReference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {

	public final AppMeasurementImpl owner;

	public final long value;

	public final int kind;


	public SessionTimeoutTask(AppMeasurementImpl appMeasurementImpl, long session_id, int timeSession) {
		kind = timeSession;
		value = session_id;
		owner = appMeasurementImpl;
	}

	@Override
	public final void run() {
        switch(kind) {
		default:
			this.owner.handleTimeout(true, this.value);
			this.owner.getTaskQueue().dispatch(new AtomicReference<String>());
			return;
        case 0:
			this.owner.getConfig().sessionTimeoutDuration.set(this.value);
			this.owner.getLogger().debug.log("Session timeout duration set", this.value);
		}
	}
}
