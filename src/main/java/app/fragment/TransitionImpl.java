package app.fragment;

/**
 * The transition framework a group of fragment operations animates with.
 */
public abstract class TransitionImpl {
    /** Runs the action once the given transition has been committed to run. */
    public abstract void runOnCommit(Runnable action, Object transition);
}
