package flows;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Lifecycle's LiveData builder (liveData { ... }) under the name the queries call: the block runs
 * off the main thread while the LiveData is observed.
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static LiveData build(Function2 block) {
        // The block runs on the IO pool and starts once the LiveData has an active observer.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), block);
    }
}
