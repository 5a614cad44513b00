package app.adapter

import kotlinx.coroutines.flow.collectLatest

/**
 * A slow emit is cancelled as soon as a newer item arrives.
 */
suspend fun MainListAdapter.syncItems(target: app.movie.data.CustomTabsHelper)
: Unit = items.collectLatest { target.emit(it) }

/** Shows the row's list and stops its shimmer (the same work as reloadItems does per emission). */
private fun app.movie.data.CustomTabsHelper.emit(@Suppress("UNUSED_PARAMETER") value: Unit) {
    app.core.DispatchLambda(18, this).invoke()
}
