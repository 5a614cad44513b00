package app.sync

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import app.movie.data2.Filter
import app.movie.entity.MovieEntity
import app.movie.entity.MoviePopularEntity
import app.movie.entity.MovieTopRatedEntity
import app.paging.FilteredMoviesPagingSource
import app.paging.MovieListMediator
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.db.MovieDatabase

/**
 * The movie list of a grid screen for each filter its view model emits, by kind: 0 favourites,
 * 2 the user's ratings (both local), 3 now playing, 4 popular, 5 top rated, 6 upcoming (read from
 * the filter's cached list, filled from the web API). Pages of 20, kept in the view model's scope.
 */
@OptIn(ExperimentalPagingApi::class)
class RepositoryTransform(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val viewModel: MovieRepository
) : (Any?, Any?) -> Any? {

    /**
     * value must be a Filter. Any kind that is not listed, 1 included, takes the else branch
     * (upcoming).
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val filter = value as Filter
        val database = viewModel.database
        // queryKind picks the local query. Kinds 0, 2, 3, 4 and 5 give 0, 1, 2, 3 and 4, and any
        // other kind gives 5.
        val queryKind: Int
        val mediator: RemoteMediator<Int, Any>?
        when (kind) {
            // Favourites and ratings are local only, so no mediator fills them.
            0 -> { queryKind = 0; mediator = null }
            2 -> { queryKind = 1; mediator = null }
            // FilteredMoviesPagingSource acts as the mediator for now playing (0) and for upcoming
            // (1).
            3 -> { queryKind = 2; mediator = FilteredMoviesPagingSource(0, database, filter) }
            4 -> { queryKind = 3; mediator = PopularMoviesMediator(database, filter) }
            5 -> { queryKind = 4; mediator = TopRatedMoviesMediator(database, filter) }
            else -> { queryKind = 5; mediator = FilteredMoviesPagingSource(1, database, filter) }
        }
        @Suppress("UNCHECKED_CAST")
        return Pager(PagingConfig(20), null, mediator) {
            FilteredMoviesQuery(queryKind, filter, viewModel).buildQuery() as PagingSource<Int, Any>
        }.flow.cachedIn(viewModel.viewModelScope)
    }
}

/**
 * Fills movie_popular under the filter's cache key from discover/movie with the filter's genres,
 * year and sort.
 */
@OptIn(ExperimentalPagingApi::class)
class PopularMoviesMediator(
    private val database: MovieDatabase,
    private val filter: Filter,
) : MovieListMediator(database, filter.cacheKey()) {

    override suspend fun clearCache() {
        // Removes only this filter's rows, so other filters' cached lists stay in place.
        database.openHelper.writableDatabase.execSQL("DELETE FROM movie_popular WHERE label = ?", arrayOf<Any>(filter.cacheKey()))
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        // Only the ids are stored here, each tagged with the filter's cache key.
        database.moviePopularDao().insertAll(results.map { MoviePopularEntity(it.id, filter.cacheKey()) })
    }

    /**
     * Genres are joined into a comma list, so ids 28 and 12 give "28,12". Passes 0 where the
     * top-rated list passes its 300-vote minimum.
     */
    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults =
        api.discoverMovies(filter.genresTmdbIds.joinToString(","), null, null, null, null, null, 0, filter.year, filter.sortKey, page)
}

/**
 * Fills movie_top_rated under the filter's cache key from discover/movie: the filter's genres and
 * year, best rated first unless the filter sorts otherwise, and only movies with 300 votes or more
 * so that a handful of votes cannot rank a movie.
 */
@OptIn(ExperimentalPagingApi::class)
class TopRatedMoviesMediator(
    private val database: MovieDatabase,
    private val filter: Filter,
) : MovieListMediator(database, filter.cacheKey()) {

    override suspend fun clearCache() {
        database.openHelper.writableDatabase.execSQL("DELETE FROM movie_top_rated WHERE label = ?", arrayOf<Any>(filter.cacheKey()))
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        database.movieTopRatedDao().insertAll(results.map { MovieTopRatedEntity(it.id, filter.cacheKey()) })
    }

    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults {
        // Only the popularity sort is swapped for rating order; any other sort the filter chose is
        // kept.
        val sort = if (filter.sortKey == "popularity.desc") "vote_average.desc" else filter.sortKey
        // 300 is the vote-count floor named in the class description.
        return api.discoverMovies(filter.genresTmdbIds.joinToString(","), null, null, null, null, null, 300, filter.year, sort, page)
    }
}
