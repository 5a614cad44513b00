// Stand-in for the Play services Task that crash reporting chains its steps on.
package tasks;

import java.util.concurrent.Executor;

/**
 * A task completed once from outside; then() chains a continuation that runs on the given executor
 * once this task has succeeded and gives the task of the next step.
 */
public class ReportTask extends PendingResult implements TaskSource {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    private final java.util.List<Runnable> waiting = new java.util.ArrayList<>();

    public static ReportTask completed(Object result) {
        ReportTask task = new ReportTask();
        task.complete(result);
        return task;
    }

    public final boolean complete(Object value) {
        return finish(value, null);
    }

    public final boolean fail(Exception error) {
        return finish(null, error);
    }

    private boolean finish(Object value, Exception error) {
        java.util.List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new java.util.ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    @Override
    public final ReportTask then(Executor executor, Continuation continuation) {
        final ReportTask next = new ReportTask();
        Runnable step = () -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.fail(getException());
                return;
            }
            try {
                ReportTask after = continuation.then(getResult());
                if (after == null) {
                    next.complete(null);
                } else {
                    // When the task this step returns fails or never finishes, next stays
                    // incomplete in this stub, unlike Play services' onSuccessTask, which fails it
                    // with that exception.
                    after.then(Runnable::run, value -> {
                        next.complete(value);
                        return next;
                    });
                }
            } catch (Exception e) {
                next.fail(e);
            }
        });
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                waiting.add(step);
            }
        }
        if (now) {
            step.run();
        }
        return next;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Unlike Play services, an incomplete task returns null here instead of throwing, and
            // a failed one throws IllegalStateException rather than RuntimeExecutionException.
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** The next step after a successful task: gets its result, gives the next task. */
    public interface Continuation {
        ReportTask then(Object result) throws Exception;
    }
}
