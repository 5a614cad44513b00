package N5

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

/**
 * Paging's RemoteMediator under the name the person and company mediators use; they write
 * loadPage, which every load hands on to.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class RemoteMediatorBase : RemoteMediator<Int, Any>() {
    abstract suspend fun loadPage(loadType: LoadType, state: PagingState<Int, *>): MediatorResult

    /**
     * Final, so every load goes through loadPage, which sees the state as PagingState<Int, *>.
     */
    final override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult =
        loadPage(loadType, state)
}
