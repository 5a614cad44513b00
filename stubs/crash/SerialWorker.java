// Stand-in for Firebase Crashlytics' background worker: runs jobs in order on one thread.
package crash;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.TaskResult;

/**
 * Runs crash-report jobs one after another on a single background thread.
 */
public final class SerialWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final TaskResult submit(final Callable job) {
        final TaskResult result = new TaskResult();
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.setResult(job.call());
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        });
        return result;
    }

    public final TaskResult submit(final Runnable job) {
        return submit(new Callable() {
            @Override
            public Object call() {
                job.run();
                return null;
            }
        });
    }
}
