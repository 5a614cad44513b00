package flows

import androidx.lifecycle.Lifecycle

suspend fun FlowOwner.lifecycleFlowCollector() {
    // stateObserver runs in the block given with Lifecycle.State.STARTED.
    G2.a_2.G(lifecycleOwner, Lifecycle.State.STARTED) {
        stateObserver()
    }
}

/**
 * The coroutine block MovieListFragment launches in its view's scope: hands each page generation
 * to the adapter while the view is started.
 */
class LifecycleFlowCollector2(
    private val owner: MovieListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.lifecycleFlowCollector()
    }
}
