package app.movies.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadingStartedCollector(private val owner: PersonListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts on each return to STARTED and builds a fresh flow every time.
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.createPagingFlow()
                .collectLatest { pagingData ->
                    owner.getPersonsAdapter().submitData(pagingData)
                }
        }
    }
}
