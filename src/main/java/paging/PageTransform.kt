package paging

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.datastore.StoreTask
import app.sync.CompaniesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The favourite companies of the Favourites screen: each filter gives the favourite companies
 * sorted as it says. kind only tells the call sites apart.
 */
class PageTransform(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: CompaniesViewModel,
    private val kind: Int
) : suspend (FlowCollector<PagingData<Any>>, Any?) -> Unit {

    /**
     * A new source is made with the same filter each time the previous one is invalidated.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagingData<Any>>, filter: Any?) {
        // StoreTask's company kind takes the filter first and the view model second.
        val pager = Pager(PagingConfig(20)) { StoreTask(filter, 10, viewModel).invoke() as PagingSource<Int, Any> }
        // cachedIn shares the pages in the view model's scope, so a collector after a
        // configuration change gets them without a reload.
        collector.emitAll(pager.flow.cachedIn(viewModel.viewModelScope))
    }
}
