package paging

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.datastore.StoreTask
import app.sync.PeopleViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The favourite people of the Favourites screen: each filter gives the favourite people sorted as
 * it says. kind only tells the call sites apart.
 */
class FilterPagingLambda(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: PeopleViewModel,
    private val kind: Int
) : suspend (FlowCollector<PagingData<Any>>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagingData<Any>>, filter: Any?) {
        // Each filter gets its own Pager. The factory runs again with the same filter whenever a
        // source is invalidated.
        val pager = Pager(PagingConfig(20)) { StoreTask(viewModel, 9, filter).invoke() as PagingSource<Int, Any> }
        // cachedIn keeps the pages in the view model's scope, so they outlive configuration
        // changes and stop when the view model is cleared.
        collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
    }
}
