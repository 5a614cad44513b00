/*
 * Hands each load state of the search fragment's persons adapter to a new LoadStateCollector,
 * cancelling the previous handling when a newer state arrives.
 */
package app.movies.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(private val owner: SearchResultsFragment) :
    suspend (CoroutineScope) -> Unit {

    constructor(owner: SearchResultsFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.personsAdapter.loadStateFlow.collectLatest { states -> LoadStateCollector(owner, null).invoke(states, null) }
    }
}
