package flows

import androidx.lifecycle.Lifecycle
import app.adapter.MainListAdapter

suspend fun ViewModelHolder.lifecycleDelayedCollector(adapter: MainListAdapter) {
    // delayedCollector runs in the block given with Lifecycle.State.STARTED.
    G2.a_2.G(lifecycleOwner, Lifecycle.State.STARTED) {
        delayedCollector(adapter)
    }
}

/**
 * The coroutine block MyListsFragment launches in its view's scope: hands the category's page
 * generations to the adapter while the view is started.
 */
class LifecycleDelayedCollector(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val adapter: MainListAdapter,
    private val holder: MyListsFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        holder.lifecycleDelayedCollector(adapter)
    }
}
