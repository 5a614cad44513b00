// Stand-in for the Play services Task base (tasks.PendingResult).
package tasks;

/**
 * The result of work that may still be running: done, succeeded with a result, or failed with an
 * exception.
 */
public abstract class PendingResult {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
