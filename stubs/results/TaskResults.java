// Stand-in for the Play services Tasks helper: a task that is already done.
package results;

import tasks.TaskResult;

public final class TaskResults {
    private TaskResults() {
    }

    public static TaskResult of(Object result) {
        TaskResult task = new TaskResult();
        task.setResult(result);
        return task;
    }
}
