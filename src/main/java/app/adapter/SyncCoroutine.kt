package app.adapter

import kotlinx.coroutines.flow.collectLatest

/**
 * A slow emit is cancelled as soon as a newer item arrives.
 */
suspend fun MainListAdapter.syncItems(target: app.movie.data.CustomTabsHelper)
: Unit = items.collectLatest { target.emit(it) }
