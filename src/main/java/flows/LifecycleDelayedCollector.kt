package flows

import androidx.lifecycle.Lifecycle
import app.adapter.MainListAdapter

suspend fun ViewModelHolder.lifecycleDelayedCollector(adapter: MainListAdapter) {
    // delayedCollector runs in the block given with Lifecycle.State.STARTED.
    G2.a_2.G(lifecycleOwner, Lifecycle.State.STARTED) {
        delayedCollector(adapter)
    }
}
