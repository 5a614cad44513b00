package holders;

/**
 * The pause handling of the session tracker: context is the tracker, pending the delayed task
 * that marks the app as in the background unless a resume removes it first.
 */
public final class Holder {
    public final Object context;
    /**
     * Starts out null; only context is fixed at construction.
     */
    public Object pending;

    public Holder(Object context) {
        this.context = context;
    }
}
