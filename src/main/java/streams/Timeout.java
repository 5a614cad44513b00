package streams;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that hands every setting on to delegate (okio's ForwardingTimeout under this name).
 * Swapping delegate for NONE detaches it from the stream it came from.
 */
public class Timeout extends TimeoutHandle {
    /**
     * Public and mutable so the owner can swap in NONE; settings made after that go nowhere.
     */
    public TimeoutHandle delegate;

    public Timeout(TimeoutHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public TimeoutHandle timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public TimeoutHandle deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public TimeoutHandle clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public TimeoutHandle clearDeadline() {
        return delegate.clearDeadline();
    }
}
