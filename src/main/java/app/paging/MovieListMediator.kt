package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.mediator.RemoteMediatorBase
import app.movie.entity.MovieDetailGenreEntity
import app.movie.entity.MovieEntity
import app.movie.entity.CacheEntry as PagingWatchEntry
import app.support.RoomTransactions
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.api.MovieApi
import sk.zallarix.moviemania.db.MovieDatabase

@OptIn(ExperimentalPagingApi::class)
/**
 * Download and saves movie lists
 *
 * Movies are download as pages and each page is saved to database. Paging cache entry in
 * [PagingWatchEntry] is used to work as remote key. Runtime already stored in the database is
 * kept in the new movie entities.
 */
abstract class MovieListMediator(
    private val database: MovieDatabase,
    private val cacheLabel: String,
) : RemoteMediatorBase() {

    /**
     * API service
     */
    @JvmField protected val api: MovieApi = ApiFactory.getService()

    /**
     * See [PagingWatchDao]
     */
    protected val movieDao = database.provideMovieWatchDao()

    /**
     * Clear whole cache related to selected movie entity categories
     */
    protected abstract suspend fun clearCache()

    /**
     * Insert entities related to movies to database
     */
    abstract suspend fun insertEntries(results: List<MovieEntity>)

    /**
     * Download page from API service
     */
    abstract suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults

    /**
     * load initialize type
     *
     * On start instance of the mediator is used as initialize and if data cache is not older
     * than 8 hours, process of download data from network is skipped.
     */
    override suspend fun initialize(): InitializeAction {
        val cache = movieDao.getEntry(cacheLabel)

        // A missing entry counts as timestamp 0, so the first run always refreshes; 28800000 ms is
        // 8 hours of freshness.
        return if ((cache?.timestamp ?: 0L) + 28800000 < System.currentTimeMillis()) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    /**
     * Download page from network and insert to database
     *
     * Load and reload is performed in a transaction after success download all new movies are
     * inserted and download page is saved ass [PagingWatchEntry] which work as paging cache.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        return loadPage(loadType)
    }


    private suspend fun loadPage(loadType: LoadType): MediatorResult {
        return try {
            var pointer: PagingWatchEntry? = null
            val page = when (loadType) {
                LoadType.REFRESH -> 1

                // Unlike reviews, prepend reports that more data may exist, yet no load is ever
                // made for it here.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = false)
                // The stored entry holds the next page to fetch; with no entry saved, append ends
                // paging.
                LoadType.APPEND ->
                    RoomTransactions.runInTransaction(database) {
                        movieDao.getEntry(cacheLabel)
                    }?.also {
                        pointer = it
                    }?.page
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
            }

            val results = fetchFromApi(page)

            // An empty append page ends paging before any write, so the stored page number stays
            // as it was.
            if (loadType == LoadType.APPEND && results.results.isEmpty()) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            val endOfPaginationReached = results.page >= results.totalPages

            RoomTransactions.runInTransaction(database) {
                // Removing the entry and the subclass cache together with the new insert keeps a
                // refresh atomic.
                if (loadType == LoadType.REFRESH) {
                    movieDao.deleteEntry(cacheLabel)
                    clearCache()
                }

                // An empty refresh still clears old data, but saves no page entry, so a later
                // append finds nothing and stops.
                if (results.results.isEmpty()) {
                    return@runInTransaction
                }

                // Storing response page plus one, e.g. 4 after page 3, makes the next append
                // request the following page.
                val refreshCache = pointer?.copy(page = results.page + 1)
                    ?: PagingWatchEntry(cacheLabel, results.page + 1)

                movieDao.insertEntry(refreshCache)
                // This local name hides the field of the same name for the rest of the block;
                // inserts below go to the movie table.
                val movieDao = database.provideMovieDao()
                // Runtimes of movies already stored, keyed by movie id
                val detailDao = movieDao.getRuntimes()
                val moviesEntities = results.results.map {
                    // A movie with no stored runtime gets 0, so a list refresh keeps runtimes
                    // loaded earlier instead of wiping them.
                    MovieEntity(it, detailDao[it.id] ?: 0)
                }
                movieDao.insertMovies(moviesEntities)

                val list: MutableList<MovieDetailGenreEntity> = mutableListOf()

                // Each movie gets one genre row per genre id, so a movie with three ids adds three
                // rows.
                results.results.forEach {
                    for (genre in it.genreIds) {
                        list.add(MovieDetailGenreEntity(it.id, genre.toInt()))
                    }
                }

                database.provideMovieDetailDao().saveAll(list)
                // Subclasses receive the entities that already carry the kept runtimes, inside the
                // same transaction.
                insertEntries(moviesEntities)
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
