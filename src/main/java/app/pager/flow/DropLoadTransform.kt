package app.pager.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

/**
 * Emits the hints of [loadType] tagged with [generation]. Nothing is emitted when
 * this direction has already finished loading.
 */
internal suspend fun FlowCollector<LoadState>.DropLoadTransform(
    generation: Int, loadType: LoadType, source: PagingSource
) {
    val state = source.state
    val hints: Flow<LoadState> = run {
        // The finished check and the reset to idle run under one lock, so no other holder of the
        // mutex can change this direction's state between them.
        state.mutex.withLock {
            val loadStates = state.holder.loadStates
            if (loadStates.getStateProvider(loadType) == LoadStatus.finished) {
                // Returning an empty flow from run makes emitAll complete at once with no values.
                return@run flowOf()
            }
            // an error state is kept, anything else goes back to idle
            if (loadStates.getStateProvider(loadType) !is ErrorState) {
                loadStates.setState(loadType, LoadStatus.idle)
            }
        }
        // later generations skip the hint that is already there
        source.handler.get(loadType)
            .drop(if (generation == 0) 0 else 1)
            .map { LoadState(generation, it) }
    }
    emitAll(hints)
}
