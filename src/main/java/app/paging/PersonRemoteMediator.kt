/*
 * Holds the shared paging logic for a person list whose stored progress sits under label, and
 * leaves the API call to subclasses through fetchPage. initialize refreshes when the entry under
 * label is older than 8 hours or missing. loadPage derives the page from that entry and fetches
 * it. It then passes the response, the load type and the previous entry to PersonSaveTransaction,
 * which runs inside a database transaction.
 */
package app.paging

import N5.RemoteMediatorBase
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.db.MovieDatabase

@OptIn(ExperimentalPagingApi::class)
abstract class PersonRemoteMediator(
    val database: MovieDatabase,
    val label: String
) : RemoteMediatorBase() {
    @JvmField val api = ApiFactory.getService()
    val labelDao = database.provideMovieWatchDao()
    val personDao = database.provideDaoHolder()

    override suspend fun initialize(): InitializeAction {
        val lastUpdated = labelDao.getLabel(label)?.timestamp ?: 0L
        // cached data is refreshed after 8 hours
        val needsRefresh = lastUpdated + 28_800_000 < System.currentTimeMillis()

        return if (needsRefresh) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun loadPage(loadType: LoadType, state: PagingState<Int, *>): MediatorResult { return try {
        val lastLabel = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // With no stored entry, APPEND ends, since no earlier page was saved.
                database.withTransaction { labelDao.getLabel(label) } ?: return MediatorResult.Success(true)
            }
        }

        val page = lastLabel?.page ?: 1
        val response = fetchPage(page)

        // An empty APPEND page stops paging without touching the database.
        if (loadType == LoadType.APPEND && response.results.isEmpty()) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        // Runs only for a REFRESH response or a nonempty APPEND page. lastLabel is null on
        // REFRESH.
        database.withTransaction(PersonSaveTransaction(loadType, this, response, lastLabel))
        MediatorResult.Success(endOfPaginationReached = response.page >= response.totalPages)
    } catch (e: Exception) {
        // Every exception, not only network or HTTP ones, becomes a paging error.
        MediatorResult.Error(e)
    }
    }

    abstract suspend fun fetchPage(page: Int): ApiResponse.PersonResults
    abstract suspend fun fetchRemote(): Any?
    abstract suspend fun saveItems(items: List<Any?>): Any

}
