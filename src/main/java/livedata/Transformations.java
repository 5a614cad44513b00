package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle's Transformations.switchMap under the name the detail screens use: a live value that
 * follows the live data the function gives for the source's latest value; a null result leaves it
 * without a source. The function is a Kotlin function or the app's one-argument Unary.
 */
public final class Transformations {
    private Transformations() {
    }

    public static MediatorLiveData switchMap(LiveData source, Object function) {
        // Converted once, so every source value reuses the same Function1.
        final Function1 switcher = runtime.RuntimeHelpers.function1(function);
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(source, new Observer() {
            LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) switcher.invoke(value);
                // The same live data again, or null twice, keeps the current subscription.
                // MediatorLiveData would throw if the same source were added with a new observer.
                if (next == current) {
                    return;
                }
                // The old inner source is dropped first, so it can no longer set the result.
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (next != null) {
                    result.addSource(next, new Observer() {
                        @Override
                        public void onChanged(Object inner) {
                            result.setValue(inner);
                        }
                    });
                }
            }
        });
        return result;
    }
}
