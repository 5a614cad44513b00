package livedatautil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle's Transformations.map under the name the ranking screens use: a live value that holds
 * the mapper's result of every value of the source. The mapper is a Kotlin function or the app's
 * one-argument Unary.
 */
public final class LiveDataTransforms {
    private LiveDataTransforms() {
    }

    public static MediatorLiveData map(LiveData source, Object mapper) {
        // Converted once, so every source value reuses the same Function1.
        final Function1 function = runtime.RuntimeHelpers.function1(mapper);
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(source, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Every source value is mapped and set, null results and repeats included, so
                // observers see each one.
                result.setValue(function.invoke(value));
            }
        });
        return result;
    }
}
