// Stand-in for a Play services Task result (tasks.TaskResult): set once, awaited by readers.
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The result of one submitted job: set once, then read by whoever waits for it.
 */
public final class TaskResult extends PendingResult {
    public final CountDownLatch done = new CountDownLatch(1);
    public Object result;
    public Exception exception;

    public final void setResult(Object result) {
        this.result = result;
        this.done.countDown();
    }

    public final void setException(Exception exception) {
        this.exception = exception;
        this.done.countDown();
    }

    public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return this.done.await(timeout, unit);
    }

    @Override
    public final boolean isComplete() {
        return this.done.getCount() == 0;
    }

    @Override
    public final boolean isSuccessful() {
        return isComplete() && this.exception == null;
    }

    @Override
    public final Object getResult() {
        // Not yet done gives null here; a Play services Task throws IllegalStateException then.
        if (this.exception != null) {
            throw new IllegalStateException(this.exception);
        }
        return this.result;
    }

    @Override
    public final Exception getException() {
        return this.exception;
    }
}
