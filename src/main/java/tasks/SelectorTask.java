package tasks;

import app.heartbeat.HeartbeatTask;

import java.util.concurrent.Callable;

/**
 * Kind 2 writes the pending custom keys of a key holder (the same job as HeartbeatTask's key
 * write).
 */
public final class SelectorTask implements Callable, Runnable {
    public final int kind;
    public final Object target;

    public SelectorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        // A new HeartbeatTask on every call, given kind and target unchanged.
        return new HeartbeatTask(this.kind, this.target).call();
    }

    @Override
    public final void run() {
        try {
            call();
        } catch (Exception e) {
            // Runnable cannot throw checked exceptions, so a failure is wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
