package paging

import androidx.paging.LoadState
import androidx.paging.LoadType

/**
 * The load state of each load type, changed one type at a time (all start as not loading, with more
 * to come).
 */
class LoadStateCollection {
    /**
     * NotLoading(false) means not loading and the end not reached, so more pages may still come.
     */
    private var refresh: LoadState = LoadState.NotLoading(false)
    private var prepend: LoadState = LoadState.NotLoading(false)
    private var append: LoadState = LoadState.NotLoading(false)

    fun get(loadType: LoadType): LoadState =
        when (loadType) {
            LoadType.REFRESH -> refresh
            LoadType.PREPEND -> prepend
            LoadType.APPEND -> append
        }

    /**
     * Only the given type changes, and the other two keep their states.
     */
    fun set(loadType: LoadType, state: LoadState) {
        when (loadType) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
        }
    }

    /** get under the name the page fetcher's hint flows use. */
    fun getStateProvider(loadType: LoadType): LoadState = get(loadType)

    /** set under the name the page fetcher's hint flows use. */
    fun setState(loadType: LoadType, state: LoadState) = set(loadType, state)
}
