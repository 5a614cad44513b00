// Stand-in for crash reporting's merged callbacks (sending cached reports): value is the reporter,
// taskSource the task the step waits on. There is no backend here, so a step sends nothing and
// gives a finished task.
package callback;

import tasks.ReportTask;

public final class ResultCallback implements ReportTask.Continuation {
    public final Object value;
    public final int kind;
    public final Object taskSource;

    public ResultCallback(Object value, int kind, Object taskSource) {
        this.value = value;
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public ReportTask then(Object result) {
        return ReportTask.completed(null);
    }
}
