package jobs;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * Runs a suspending block as a LiveData: it starts when the LiveData is observed and what it
 * emits becomes the LiveData's value. The block runs on the IO dispatcher, as it reads the database.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static LiveData run(Function2 block) {
        // 5000 ms is the timeout: the block is cancelled only after no observer has been active
        // that long, so a quick rotation does not restart it.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, block);
    }
}
