/*
 * Logs each uncaught exception, with the fixed message given at construction, to the service's
 * error log; the method is synchronized, so concurrent crashes log one at a time.
 */
package app.analytics;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {

    public final ServiceStats service;
    public final String message;

    public CrashLogHandler(ServiceStats ServiceStats, String str) {
        this.service = ServiceStats;
        this.message = str;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.service.log().error.logWith(this.message, th);
    }
}
