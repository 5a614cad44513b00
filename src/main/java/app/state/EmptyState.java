package app.state;

/**
 * The marker state that stands for "no parent state" (AbsSavedState.EMPTY_STATE's class).
 */
public final class EmptyState extends SavedViewState {
    /**
     * Takes no parent state, since it itself marks the absence of one.
     */
    public EmptyState() {
        super();
    }
}
