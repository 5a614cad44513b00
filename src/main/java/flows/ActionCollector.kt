package flows

suspend fun FlowOwner.actionCollector() {
    // Each action from adapter.f is passed to onAdapterState.
    a5.i_2.a0(adapter.f) { action ->
        onAdapterState(action)
    }
}

/**
 * The coroutine block MovieListFragment launches in its view's scope: follows the adapter's load
 * states.
 */
class ActionCollector(
    private val owner: MovieListFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.actionCollector()
    }
}
