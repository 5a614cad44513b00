/*
 * Supplies flow-collector helpers for paging: one picks which of two load states to keep, one
 * emits a transformed value, and two build a loader of 20-item pages. The loader's flow is cached
 * in the view model's scope and all of its values are emitted.
 */
package app.pager.flow

import androidx.lifecycle.viewModelScope
import app.cache.cacheIn
import app.factory.PagingSourceFactory
import app.movie.data2.Filter
import app.ui.EntriesViewModel
import app.ui.ItemsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// the higher kind wins; on a tie the values of both decide
private fun pickLoadStateOf(previous: LoadState, next: LoadState, type: LoadType): LoadState =
    if (next.kind > previous.kind || (next.kind >= previous.kind && com.bumptech.glide.c_2.m0(next.value, previous.value, type)))
        /**
         * Next wins outright when its kind is higher; with equal kinds it wins only if the value
         * check passes for this type, otherwise previous stays.
         */
        next
    else
        previous

/**
 * The transform finishes before emit is called, so a slow transform delays the downstream
 * collector.
 */
internal suspend fun <T, R> FlowCollector<R>.emitTransformed(value: T, transform: suspend (T) -> R) {
    emit(transform(value))
}

// pages of 20 items, cached in the view model's scope
internal suspend fun FlowCollector<PagingData>.emitItems(viewModel: ItemsViewModel, filter: Filter) {
    val config = PageConfig(20)
    val factory = PagingSourceFactory(viewModel, 9, filter)
    val loader = PageLoader(SuspendingFactory(factory, null), null, config, null)
    val scope = viewModel.viewModelScope
    emitAll(cacheIn(loader.flow, scope))
}

internal suspend fun FlowCollector<PagingData>.emitEntries(viewModel: EntriesViewModel, filter: Filter) {
    val config = PageConfig(20)
    // Arguments are in a different order than in emitItems, and 10 is passed instead of 9.
    val factory = PagingSourceFactory(filter, 10, viewModel)
    val loader = PageLoader(SuspendingFactory(factory, null), null, config, null)
    val scope = viewModel.viewModelScope
    emitAll(cacheIn(loader.flow, scope))
}
