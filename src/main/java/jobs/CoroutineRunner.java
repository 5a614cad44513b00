package jobs;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending block as a LiveData: it starts when the LiveData is observed and what it
 * emits becomes the LiveData's value.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static LiveData run(Function2 block) {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, block);
    }
}
