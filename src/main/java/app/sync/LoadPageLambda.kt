package app.sync

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.movie.data.SearchCompaniesMediator
import app.movie.data.SearchMoviesMediator
import app.movie.data.SearchPeopleMediator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Builds a paged search flow for the query, backed by a remote mediator,
 * and forwards it to the collector. The variant selects the kind of search.
 */
@OptIn(ExperimentalPagingApi::class)
class LoadPageLambda(private val viewModel: SearchViewModel, private val variant: Int) : suspend (FlowCollector<PagingData<*>>, String) -> Unit {
    /** As the Java callers build it: the continuation is not used. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, viewModel: SearchViewModel, variant: Int) : this(viewModel, variant)

    override suspend operator fun invoke(collector: FlowCollector<PagingData<*>>, query: String) {
        // Variant 0 searches movies, 1 searches people; every other value, including negatives,
        // falls through to companies.
        when (variant) {
            0 -> {
                // Page size is ten; the mediator fetches remote results while the paging source
                // reads the local copy for the same query.
                val pager = Pager(
                    config = PagingConfig(10),
                    remoteMediator = SearchMoviesMediator(viewModel.api, query),
                    pagingSourceFactory = { viewModel.moviesPagingSource(query) }
                )
                // cachedIn ties the cached pages to viewModelScope, so they survive recollection
                // but end when the view model is cleared; emitAll suspends until that flow
                // completes.
                collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
            }
            1 -> {
                val pager = Pager(
                    config = PagingConfig(10),
                    remoteMediator = SearchPeopleMediator(viewModel.api, query),
                    pagingSourceFactory = { viewModel.peoplePagingSource(query) }
                )
                collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
            }
            else -> {
                val pager = Pager(
                    config = PagingConfig(10),
                    remoteMediator = SearchCompaniesMediator(viewModel.api, query),
                    pagingSourceFactory = { viewModel.companiesPagingSource(query) }
                )
                // Same page size and caching as the other branches; keep the three in step when
                // changing configuration.
                collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
            }
        }
    }
}

/** The stored results of a movie search, as a paging source. */
fun SearchViewModel.moviesPagingSource(query: String) = SearchFlowSupplier(this, query, 1).produce() as androidx.paging.PagingSource<Int, Any>

/** The stored results of a people search, as a paging source. */
fun SearchViewModel.peoplePagingSource(query: String) = SearchFlowSupplier(this, query, 2).produce() as androidx.paging.PagingSource<Int, Any>

/** The stored results of a company search, as a paging source. */
fun SearchViewModel.companiesPagingSource(query: String) = SearchFlowSupplier(this, query, 0).produce() as androidx.paging.PagingSource<Int, Any>
