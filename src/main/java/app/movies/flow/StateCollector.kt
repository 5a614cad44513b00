package app.movies.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(private val owner: SearchResultsFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Handling of an older load state is cancelled once a newer one arrives.
        owner.personsAdapter.loadStateFlow.collectLatest(LoadStateCollector(owner))
    }
}
