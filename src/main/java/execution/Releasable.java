package execution;

/**
 * Something held while a task runs, released when it ends.
 */
public interface Releasable {
    /**
     * Called once the task that held this has ended.
     */
    void release();
}
