/*
 * Posts each command to a main-looper handler, so it runs later on the main thread even when
 * execute is called there.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs commands on the main thread (kind 0).
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object owner;
    /**
     * Bound to the main looper at construction, so the executor may be built on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
