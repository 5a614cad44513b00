package livedata;

import androidx.lifecycle.MediatorLiveData;

/**
 * Lifecycle's Transformations.switchMap under the name the person screen uses (see
 * livedata.Transformations).
 */
public final class LiveDataTransforms {
    private LiveDataTransforms() {
    }

    /**
     * Hands straight on to livedata.Transformations.switchMap, so the function may take the same
     * Kotlin or Unary forms.
     */
    public static MediatorLiveData switchMap(androidx.lifecycle.LiveData source, Object function) {
        return Transformations.switchMap(source, function);
    }
}
