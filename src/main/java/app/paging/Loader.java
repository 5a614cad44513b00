package app.paging;

import android.os.Handler;
import android.os.Looper;

import app.tasks3.TaskRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The load-state listeners of a pager. A new state goes to the listeners at once on the caller's
 * thread, or, when postToMain, is posted to the main thread through dispatchTask, which keeps only
 * the newest state of a burst (see MultiLambda case 6).
 */
public final class Loader extends observe.Registry {
    public final Lazy<Boolean> postToMain;
    /**
     * Created on first post, so a loader that delivers on the caller's thread never makes a
     * Handler.
     */
    public final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public final TaskRunnable dispatchTask = new TaskRunnable(this);

    public Loader(boolean postToMain) {
        // lazyOf holds a value already known; it cannot change after construction.
        this.postToMain = LazyKt.lazyOf(postToMain);
    }
}
