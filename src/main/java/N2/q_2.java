package N2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Retrofit's Android callback executor under the name the api package uses: runs each task on the
 * main thread.
 */
public final class q_2 implements Executor {
    private Handler handler;

    @Override
    public void execute(Runnable task) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        // Tasks run in posting order and never inline, even when execute is called on the main
        // thread.
        this.handler.post(task);
    }
}
