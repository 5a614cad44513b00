/*
 * Collects the fragment's paging flow into its persons adapter while the fragment's view is
 * STARTED.
 */
package app.movies.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadingStartedCollector(private val owner: PersonListFragment) :
    suspend (CoroutineScope) -> Unit {

    constructor(owner: PersonListFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // When the view drops below STARTED the block is cancelled, and it reruns on return, so
        // createPagingFlow is called anew each time; collectLatest drops an unfinished submitData
        // once newer data arrives.
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.createPagingFlow()
                .collectLatest { pagingData ->
                    @Suppress("UNCHECKED_CAST")
                    owner.getPersonsAdapter().submitData(pagingData as androidx.paging.PagingData<Any>)
                }
        }
    }
}
