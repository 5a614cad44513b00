package app.sync

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.movie.data2.Filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Builds a paged flow for the filter and forwards it to the collector. */
class LoadCurrentLambda(private val viewModel: MovieRepository, private val id: Long) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<*>>, filter: Filter) {
        // Page size is twenty, with no remote mediator, so only local data is paged; the factory
        // builds a fresh source for id and filter on each invalidation.
        val pager = Pager(PagingConfig(20)) { viewModel.pagingSource(id, filter) }
        // Caching in viewModelScope keeps loaded pages across recollection until the view model is
        // cleared.
        collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
    }
}

/** The movies of the list (category) with the filter's genres and order, as a paging source. */
@Suppress("UNCHECKED_CAST")
fun MovieRepository.pagingSource(categoryId: Long, filter: Filter) =
    CategoryMoviesQuery(this, categoryId, filter).produce() as androidx.paging.PagingSource<Int, Any>
