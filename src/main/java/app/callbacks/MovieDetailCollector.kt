package app.callbacks

import android.view.View
import androidx.paging.LoadState
import app.adapter.MainListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launched in a list screen's lifecycle scope: follows the grid adapter's load states. The
 * progress bar shows while the first page loads; the "no results" view shows when loading has
 * ended with an empty list.
 */
class MovieDetailCollector(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val activity: BaseDetailActivity,
    val adapter: MainListAdapter
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            adapter.loadStateFlow.collect { states ->
                val layout = activity.binding.layout
                // The bar shows only for the first load. While items are shown, a refresh keeps
                // the list and hides the bar.
                val loading = states.refresh is LoadState.Loading
                (layout.P as View).visibility = if (loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
                // An error refresh is neither Loading nor NotLoading, so both views are hidden
                // then.
                val empty = states.refresh is LoadState.NotLoading && adapter.itemCount == 0
                (layout.N as View).visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
        return Unit
    }
}
