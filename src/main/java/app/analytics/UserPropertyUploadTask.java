/*
 * Runnable that sends one user property to a TaskQueue's measurement service, read when it runs,
 * then calls afterSend. With no service it logs an error and drops the property.
 */
package app.analytics;

import util.RemoteMediatorBase;

public final class UserPropertyUploadTask implements Runnable {
    public final AppInfo2 property;
    public final boolean clearProperty;
    public final EventParcel callback;
    public final TaskQueue service;

    public UserPropertyUploadTask(TaskQueue service, AppInfo2 property, boolean clearProperty, EventParcel callback) {
        this.property = property;
        this.clearProperty = clearProperty;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        TaskQueue service = this.service;
        IMeasurementService measurementService = service.measurementService;
        if (measurementService == null) {
            service.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }
        AppInfo2 property = this.property;
        RemoteMediatorBase.checkNotNull(property);
        // When clearProperty is true, dispatch gets null instead of the callback.
        service.dispatch(measurementService, this.clearProperty ? null : this.callback, property);
        service.afterSend();
    }
}
