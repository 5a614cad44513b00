package app.core;

/**
 * The state of a data store whose scope ended: nothing is read or written any more, and readers
 * get the cause.
 */
public final class CacheFailure extends StoreState {
    public final Throwable cause;

    /**
     * Reads rethrow cause. A cause that is not an Exception is wrapped in IllegalStateException.
     */
    public CacheFailure(Throwable cause) {
        this.cause = cause;
    }
}
