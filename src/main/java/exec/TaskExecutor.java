package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each command on the main thread, posted after whatever the main thread is doing.
 */
public final class TaskExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        // Always posts, even from the main thread, so the command never runs inside execute.
        this.handler.post(command);
    }
}
