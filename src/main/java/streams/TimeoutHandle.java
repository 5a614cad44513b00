package streams;

import java.util.concurrent.TimeUnit;

/**
 * How long an I/O operation may wait (okio's Timeout under this name): a timeout per operation
 * and an optional deadline. NONE never times out and ignores every setting.
 */
public class TimeoutHandle {
    /**
     * Ignores timeout and deadline settings; the two clear calls are inherited unchanged.
     */
    public static final TimeoutHandle NONE = new TimeoutHandle() {
        @Override
        public TimeoutHandle timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public TimeoutHandle deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    /**
     * Zero means no timeout per operation; clearTimeout sets it back to zero.
     */
    public long timeoutNanos;

    public TimeoutHandle timeout(long timeout, TimeUnit unit) {
        if (timeout < 0L) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        // Example: 5 SECONDS stores 5,000,000,000 nanoseconds.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public TimeoutHandle deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public TimeoutHandle clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public TimeoutHandle clearDeadline() {
        // Only the flag is cleared; deadlineNanoTime keeps its old value, which counts for nothing
        // until set again.
        this.hasDeadline = false;
        return this;
    }
}
