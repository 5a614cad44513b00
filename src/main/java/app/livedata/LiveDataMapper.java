package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * A live value passed through a function on every change (Transformations.map).
 */
public final class LiveDataMapper {

    private LiveDataMapper() {
    }

    public static LiveData map(LiveData source, Function1 transform) {
        // The transform runs on the main thread for each new source value, and only while the
        // result is observed.
        return Transformations.map(source, transform);
    }
}
