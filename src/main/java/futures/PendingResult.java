/*
 * Completion happens in two steps. Under the lock, the first of set, setException or cancel claims
 * the result and records its part. Outside the lock, that call opens the latch that both get forms
 * wait on. Readers then read the outcome under the same lock, so they see what the winning call
 * wrote. cancel ignores mayInterruptIfRunning and interrupts nothing.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its producer completes once, with a value, a failure or a cancellation; readers
 * wait for it. Later completions are ignored.
 */
public abstract class PendingResult implements Future<Object> {
    /**
     * Opened once, by whichever completing call wins; both get forms block on it until then.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object value;
    private Throwable failure;

    public final boolean set(Object value) {
        synchronized (this.lock) {
            // A second completion returns false and keeps the first outcome, so set after cancel
            // still leaves the result canceled.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.value = value;
        }
        // Counted down after the lock is released; complete is already true, so a reader woken
        // here finds the value in place.
        this.done.countDown();
        return true;
    }

    public final boolean setException(Throwable failure) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.failure = failure;
        }
        this.done.countDown();
        return true;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.done.countDown();
        return true;
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        this.done.await();
        return outcome();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // await gives false when the time runs out before any completion.
        if (!this.done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        synchronized (this.lock) {
            // Checked first because cancel leaves value and failure null, so get throws
            // CancellationException rather than returning null.
            if (this.canceled) {
                throw new CancellationException();
            }
            if (this.failure != null) {
                throw new ExecutionException(this.failure);
            }
            return this.value;
        }
    }
}
