// Stand-in for Firebase Crashlytics' analytics breadcrumb receiver (crash.BreadcrumbReceiver).
package crash;

/**
 * Takes analytics events as breadcrumbs for the crash reporter.
 */
public final class BreadcrumbReceiver {
    public final CrashCore core;

    public BreadcrumbReceiver(CrashCore core) {
        this.core = core;
    }
}
