package app.callbacks

import androidx.paging.PagingData
import app.adapter.MainListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launched in a list screen's lifecycle scope: hands every page set of the screen's movie flow
 * (BaseDetailActivity.getDetailState) to the grid's adapter; a newer set replaces one still being
 * handed on. Where the screen's flow gives flows of page sets, the latest one is followed.
 */
class MovieListCollector(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val activity: BaseDetailActivity,
    val adapter: MainListAdapter
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            // The unchecked cast means a flow of another element type fails only at the casts
            // below.
            @Suppress("UNCHECKED_CAST")
            (activity.detailState as Flow<Any?>).collectLatest { value ->
                // A screen whose pages depend on a setting gives one flow of pages per setting.
                if (value is Flow<*>) {
                    (value as Flow<PagingData<Any>>).collectLatest { adapter.submitData(it) }
                } else {
                    // Any value that is not a flow must be PagingData, or the cast throws
                    // ClassCastException.
                    adapter.submitData(value as PagingData<Any>)
                }
            }
        }
        return Unit
    }
}
