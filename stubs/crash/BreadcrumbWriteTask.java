// Stand-in for Firebase Crashlytics' breadcrumb write (crash.BreadcrumbWriteTask): appends to the
// in-memory breadcrumb list.
package crash;

/**
 * Stores one breadcrumb with its time since the reporter started.
 */
public final class BreadcrumbWriteTask implements Runnable {
    public final CrashController controller;
    public final long elapsed;
    public final String message;

    public BreadcrumbWriteTask(CrashController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public final void run() {
        synchronized (this.controller.breadcrumbs) {
            this.controller.breadcrumbs.add(this.elapsed + " " + this.message);
        }
    }
}
