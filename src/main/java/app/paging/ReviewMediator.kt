package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.mediator.RemoteMediatorBase
import dao.RemoteKeyDao as PagingWatchDao
import dao.MovieReviewDao as ReviewDao
import app.movie.entity.CacheEntry as PagingWatchEntry
import app.movie.entity.ReviewQuery
import app.support.RoomTransactions
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.api.MovieApi
import sk.zallarix.moviemania.db.MovieDatabase

@OptIn(ExperimentalPagingApi::class)
/**
 * Download and saves movie reviews
 *
 * Reviews are download as pages and each page is saved to database. Paging cache entry in
 * [PagingWatchEntry] is used to work as remote key.
 */
internal class ReviewMediator(
    private val database: MovieDatabase,
    private val movieQuery: ReviewQuery
) : RemoteMediatorBase() {

    /**
     * API service
     */
    private val api: MovieApi = ApiFactory.getService()

    /**
     * See [ReviewDao]
     */
    private val reviewDao: ReviewDao = database.provideMovieVideoDao()

    /**
     * See [PagingWatchDao]
     */
    private val pageDao: PagingWatchDao = database.provideMovieWatchDao()

    /**
     * Cache name
     */
    private val cacheKey = "movie_reviews_" + movieQuery.movieId

    /**
     * load initialize type
     *
     * On start instance of the mediator is used as initialize and if data cache is not older
     * than 8 hours, process of download data from network is skipped.
     */
    override suspend fun initialize(): InitializeAction {
        val cache = pageDao.getEntry(cacheKey)

        // A missing entry counts as timestamp 0, so the first run always refreshes; 28800000 ms is
        // 8 hours, so an entry saved at 10:00 stays fresh until 18:00.
        return if ((cache?.timestamp ?: 0L) + 28800000 < System.currentTimeMillis()) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    /**
     * Download page from network and insert to database
     *
     * Load and reload is performed in a transaction after success download all new reviews are
     * inserted and download page is saved ass [PagingWatchEntry] which work as paging cache.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Any>
    ): MediatorResult {
        return try {
            var pointer: PagingWatchEntry? = null
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                // Reviews only grow by appending, so prepend reports the end right away and never
                // hits the network.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                // The stored entry holds the next page to fetch; with no entry there is nothing to
                // append after, so paging stops.
                LoadType.APPEND ->
                    RoomTransactions.runInTransaction(database) {
                        pageDao.getEntry(cacheKey)
                    }?.also { pointer = it }?.page
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
            }

            val apiResponse = api.getMovieReviews(movieQuery.movieId, page)

            // An empty append page ends paging without touching the stored page number or the
            // saved reviews.
            if (loadType == LoadType.APPEND && apiResponse.results.isEmpty()) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // For example page 3 of 3 is the last one, so the end is reached even though rows are
            // still saved below.
            val endOfPaginationReached = apiResponse.page >= apiResponse.totalPages

            RoomTransactions.runInTransaction(database) {
                // Clearing and inserting share one transaction, so readers never see an empty list
                // between refresh steps.
                if (loadType == LoadType.REFRESH) {
                    pageDao.deleteEntry(cacheKey)
                    reviewDao.deleteByMovieId(movieQuery.movieId)
                }
                val listItems = apiResponse.getReviews(movieQuery.movieId)
                // The entry stores the page after the one just saved, e.g. response page 1 stores
                // 2 for the next append.
                val pointerNew = pointer?.copy(page = apiResponse.page + 1)
                    ?: PagingWatchEntry(cacheKey, apiResponse.page + 1)
                pageDao.insertEntry(pointerNew)
                reviewDao.insertReviews(listItems)
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
