/*
 * Scheduled check on a TaskQueue: mode 0 disconnects from the service if still connected, while
 * any other mode only logs a warning that tasks have waited too long.
 */
package app.analytics;

public final class InactivityCheckTask extends BaseTask {
    public final int mode;
    public final TaskQueue service;

    public InactivityCheckTask(TaskQueue service, TaskOwner owner, int mode) {
        super(owner);
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskQueue service = this.service;
        switch (mode) {
            case 0:
                service.checkState();
                if (service.isConnected()) {
                    service.getLogger().verbose.log("Inactivity, disconnecting from the service");
                    // An already disconnected queue is left alone and nothing is logged.
                    service.disconnect();
                    return;
                }
                return;
            default:
                service.getLogger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
