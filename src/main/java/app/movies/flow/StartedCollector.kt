/*
 * While the fragment's view is STARTED, builds a Pager over the person's entries and feeds each
 * PagingData it emits into the adapter through ItemCollector. Pages hold ten items,
 * PersonPagingSource serves as the remote mediator, and a new pager is built whenever the view
 * returns to STARTED.
 */
package app.movies.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.adapter.MainListAdapter
import app.movie.entity.Person
import app.paging.PersonPagingSource
import app.sync.MovieRepository
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StartedCollector(
    private val viewModel: FilterGridFragment,
    private val person: Person,
    private val repository: MainListAdapter
) :
    suspend (CoroutineScope) -> Unit {

    constructor(viewModel: FilterGridFragment, person: Person, repository: MainListAdapter, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, person, repository)

    /**
     * The opt-in is needed because Pager's remoteMediator parameter is marked
     * ExperimentalPagingApi.
     */
    @OptIn(ExperimentalPagingApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Inside let, repository is the MovieRepository cast from filterViewModel; ItemCollector
        // below gets the MainListAdapter field because it sits outside the let.
        viewModel.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Pages of the person's entries, cached in the view model's scope
            (viewModel.filterViewModel.value as MovieRepository)
                .let { repository ->
                    Pager(
                        PagingConfig(pageSize = 10),
                        remoteMediator = PersonPagingSource(repository.database, person.id, person.id),
                        pagingSourceFactory = { repository.pagingSource(person) }
                    ).flow
                        .cachedIn(repository.viewModelScope)
                }
                .collectLatest(ItemCollector(repository))
        }
    }
}
