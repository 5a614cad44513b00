package app.analytics;

/**
 * A task run for a TaskOwner.
 */
public abstract class BaseTask implements Runnable {
    public final TaskOwner owner;

    public BaseTask(TaskOwner owner) {
        this.owner = owner;
    }
}
