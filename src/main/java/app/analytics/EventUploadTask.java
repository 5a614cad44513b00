/*
 * Runnable that hands an event to a TaskQueue's measurement service, or logs an error and discards
 * it when the queue has no service. kind, fixed by the constructor used, only changes the error
 * message: 0 for events, 1 for conditional user properties. Both paths dispatch the same way and
 * then call afterSend. When dispatchFlag is true, null is passed instead of the callback.
 */
package app.analytics;

import parcel.ParcelableBase;
import util.RemoteMediatorBase;

public final class EventUploadTask implements Runnable {
    public final int kind;
    public final AppInfo2 event;
    public final boolean dispatchFlag;
    public final ParcelableBase callback;
    public final TaskQueue service;
    public Object cachedResult;

    /**
     * Kind 0 constructor, for plain events.
     */
    public EventUploadTask(TaskQueue service, AppInfo2 event, boolean dispatchFlag, EventParcel2 callback, String unused) {
        super();
        this.kind = 0;
        this.event = event;
        this.dispatchFlag = dispatchFlag;
        this.callback = callback;
        this.service = service;
    }


    /**
     * Kind 1 constructor, for conditional user properties.
     */
    public EventUploadTask(TaskQueue service, AppInfo2 event, boolean dispatchFlag, ConditionalProperty callback, ConditionalProperty quaternaryCallback) {
        super();
        this.kind = 1;
        this.event = event;
        this.dispatchFlag = dispatchFlag;
        this.callback = callback;
        this.service = service;
    }


    @Override
    public final void run() {
        boolean dispatchFlag = this.dispatchFlag;
        AppInfo2 event = this.event;
        ParcelableBase callback = this.callback;
        TaskQueue service = this.service;
        switch(this.kind) {
            case 0: {
                // The service is read when the task runs, not when it is built, so a task queued
                // before a connection can still send, and one run after disconnection is
                // discarded.
                IMeasurementService measurementService = service.measurementService;
                if(measurementService == null) {
                    service.getLogger().error.log("Discarding data. Failed to send event to service");
                }
                else {
                    // event must be non-null, but the check happens only once a service exists.
                    RemoteMediatorBase.checkNotNull(event);
                    service.dispatch(measurementService, dispatchFlag ? null : callback, event);
                    // afterSend follows only a completed hand-off, never the discard path.
                    service.afterSend();
                }

                return;
            }
            default: {
                IMeasurementService measurementService = service.measurementService;
                if(measurementService == null) {
                    service.getLogger().error.log("Discarding data. Failed to send conditional user property to service");
                }
                else {
                    RemoteMediatorBase.checkNotNull(event);
                    service.dispatch(measurementService, dispatchFlag ? null : callback, event);
                    service.afterSend();
                }

                return;
            }
        }
    }
}
