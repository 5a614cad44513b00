package app.companies

import android.view.View
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The coroutine block a company list launches in its view's scope: hands each page generation of
 * the screen's results to the adapter; a newer generation replaces an older one.
 */
class GenresResumedCollector(
    private val fragment: CompaniesBaseFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older PagingData once a newer one arrives, so
        // submitData always works on the latest generation.
        fragment.getResultsFlow().collectLatest { data ->
            fragment.getCompaniesAdapter().submitData(data as PagingData<Any>)
        }
    }
}

/**
 * The coroutine block a company list launches in its view's scope: shows the no-results layout
 * when nothing loads and nothing was loaded, the list when it holds items, the progress bar while
 * anything loads.
 */
class GenresFlowCollector(
    private val fragment: CompaniesBaseFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.getCompaniesAdapter()
        // Uses collect rather than collectLatest, so every load state update is applied in order
        // and none is skipped.
        adapter.loadStateFlow.collect { states ->
            val binding = fragment.getBinding()
            val idle = util.Utils.isIdle(states)
            // When idle with 0 items, only the no-results layout shows. While loading with items,
            // the list and the progress bar show together.
            val count = adapter.itemCount
            (binding.N as View).visibility = if (idle && count == 0) View.VISIBLE else View.GONE
            (binding.Q as View).visibility = if (count > 0) View.VISIBLE else View.GONE
            (binding.P as View).visibility = if (idle) View.GONE else View.VISIBLE
        }
    }
}

/**
 * The coroutine block the company search launches in its view's scope: its source's load states
 * go to VisibilityUpdateJob, which shows "no results" only for a non-empty query.
 */
class GenresSourceCollector(
    private val fragment: CompaniesFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update when newer states arrive, so only the latest
        // source states decide visibility.
        fragment.getCompaniesAdapter().loadStateFlow.collectLatest { states ->
            VisibilityUpdateJob(fragment, null).invoke(states.source, null)
        }
    }
}
