// Stand-in for the Play services Task's onSuccessTask, as crash reporting uses it.
package tasks;

import java.util.concurrent.Executor;

/**
 * A task that a next step can be chained on.
 */
public interface TaskSource {
    ReportTask then(Executor executor, ReportTask.Continuation continuation);
}
