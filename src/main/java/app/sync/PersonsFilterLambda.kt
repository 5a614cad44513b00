package app.sync

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The people search of the search screen: each query gives the paged people found for it (the
 * people search of LoadPageLambda). kind only tells the call sites apart.
 */
class PersonsFilterLambda(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val viewModel: SearchViewModel,
    private val kind: Int
) : suspend (FlowCollector<PagingData<*>>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<*>>, query: Any?) {
        // Always runs the people search (LoadPageLambda kind 1), whatever this instance's kind.
        // query must be a String or the cast throws.
        LoadPageLambda(viewModel, 1).invoke(collector, query as String)
    }
}
