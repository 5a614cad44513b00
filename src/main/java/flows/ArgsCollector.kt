package flows

import app.adapter.MainListAdapter

suspend fun MainListAdapter.argsCollector(holder: ViewModelHolder) {
    // Each result is passed to the holder along with this adapter.
    a5.i_2.a0(f) { result ->
        holder.onAdapterState(this@argsCollector, result)
    }
}

/**
 * The coroutine block MyListsFragment launches in its view's scope: follows the adapter's load
 * states.
 */
class ArgsCollector(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val adapter: MainListAdapter,
    private val holder: MyListsFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        adapter.argsCollector(holder)
    }
}
