package app.flow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * LiveData mapping (androidx's Transformations.map) under this name.
 */
public final class FlowHelper {
    private FlowHelper() {
    }

    /** A LiveData of mapper applied to each value of source (mapper is a Function1 or Unary). */
    @SuppressWarnings("unchecked")
    public static LiveData asLiveData(LiveData source, Object mapper) {
        // The mapper runs on the main thread, and only while the result has an active observer.
        return Transformations.map(source, runtime.RuntimeHelpers.function1(mapper));
    }
}
