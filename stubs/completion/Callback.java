// Stand-in for the Play services callback that completes a task: succeed sets its result, or the
// task fails.
package completion;

public final class Callback {
    public final TaskCompletion task = new TaskCompletion();

    public final void succeed(Object result) {
        task.setResult(result);
    }
}
