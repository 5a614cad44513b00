package handles;

import executors.TaskFuture;

/**
 * Holds the future that a submitted callable completes.
 */
public final class FutureHolder {
    /**
     * Created with the holder, so the future exists before anything is submitted.
     */
    public final TaskFuture future = new TaskFuture();
}
