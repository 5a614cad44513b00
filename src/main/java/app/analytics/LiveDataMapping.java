package app.analytics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.functional.Unary;

/**
 * Maps each value of a LiveData through a function, on the main thread.
 */
public final class LiveDataMapping {
    private LiveDataMapping() {
    }

    public static LiveData map(LiveData source, Unary mapper) {
        // The result observes source, and applies mapper on the main thread, only while it has
        // active observers.
        return Transformations.map(source, mapper::invoke);
    }
}
