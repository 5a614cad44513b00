package compat;

/**
 * The name MovieDetailActivity uses for the framework-to-core shared-element hand-on; the work
 * is SharedElementCallbackWrapper's.
 */
public final class SharedElementWrapper extends SharedElementCallbackWrapper {

    /**
     * Adds nothing; construction and forwarding are the superclass's.
     */
    public SharedElementWrapper(androidx.core.app.SharedElementCallback callback) {
        super(callback);
    }
}
