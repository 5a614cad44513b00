// Stand-in for the Play services TaskCompletionSource that crash reporting's collection switch uses.
package tasks;

/**
 * The writing side of a task: sets its result once.
 */
public final class TaskSink {
    public final ReportTask task = new ReportTask();

    public final void setResult(Object result) {
        // A second call is ignored; Play services throws DuplicateTaskCompletionException.
        task.complete(result);
    }
}
