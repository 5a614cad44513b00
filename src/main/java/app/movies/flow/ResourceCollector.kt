/*
 * Sends the adapter's load state changes to a ResourceUpdate built from the fragment, the constant
 * 6 and the same adapter.
 */
package app.movies.flow

import app.adapter.MainListAdapter
import kotlinx.coroutines.CoroutineScope

internal class ResourceCollector(
    private val loader: MainListAdapter,
    private val viewModel: FilterGridFragment
) :
    suspend (CoroutineScope) -> Unit {

    constructor(loader: MainListAdapter, viewModel: FilterGridFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(loader, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // collect keeps suspending while the flow emits, so the calling coroutine stays busy here.
        loader.loadStateFlow.collect(ResourceUpdate(viewModel, 6, loader))
    }
}
