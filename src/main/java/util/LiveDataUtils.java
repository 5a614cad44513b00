package util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * LiveData helpers the repository uses on Room's observable queries.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** The source without repeats: a table change that leaves the result equal emits nothing. */
    public static <T> LiveData<T> wrap(LiveData<T> source) {
        // Repeats are found with equals on the values, and the first value always passes.
        return Transformations.distinctUntilChanged(source);
    }
}
