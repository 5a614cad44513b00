package viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import app.movie.data2.Filter
import app.movie.entity.MovieEntity
import app.movie.entity.MoviePopularEntity
import app.movie.entity.MovieTopRatedEntity
import app.paging.FilteredMoviesPagingSource
import app.paging.MovieListMediator
import app.sync.FilteredMoviesQuery
import app.sync.MovieRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.db.MovieDatabase

/**
 * Turns a movie list's filter into its paged movies: the local query of the list (FilteredMoviesQuery)
 * and, for the lists the web API fills, the remote loader that refreshes the cached pages. kind
 * picks the list: 0 favourites, 2 rated, 3 now playing, 4 popular, 5 top rated, 6 upcoming.
 */
@OptIn(ExperimentalPagingApi::class)
class MoviesFlowLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val repository: MovieRepository
) : suspend (FlowCollector<PagingData<Any>>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Any>>, value: Any?) {
        val filter = value as Filter
        val database = repository.database
        // The local query kinds of FilteredMoviesQuery: 0 favourites, 1 rated, 2 now playing,
        // 3 popular, 4 top rated, 5 upcoming.
        val queryKind = when (kind) {
            0 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            else -> 5
        }
        val mediator: RemoteMediator<Int, Any>? = when (kind) {
            0, 2 -> null
            3 -> FilteredMoviesPagingSource(0, database, filter)
            4 -> PopularMoviesMediator(database, filter)
            5 -> TopRatedMoviesMediator(database, filter)
            else -> FilteredMoviesPagingSource(1, database, filter)
        }
        @Suppress("UNCHECKED_CAST")
        val pager = Pager(
            config = PagingConfig(20),
            remoteMediator = mediator,
            pagingSourceFactory = { FilteredMoviesQuery(queryKind, filter, repository).produce() as PagingSource<Int, Any> }
        )
        collector.emitAll(pager.flow.cachedIn(repository.viewModelScope))
    }
}

/**
 * Popular movies: discover/movie with the filter's genres, year and sort, cached in movie_popular
 * under the filter's cache key.
 */
internal class PopularMoviesMediator(
    private val database: MovieDatabase,
    private val filter: Filter
) : MovieListMediator(database, filter.cacheKey()) {

    override suspend fun clearCache() {
        database.moviePopularDao().deleteByLabel(filter.cacheKey())
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        database.moviePopularDao().insertAll(results.map { MoviePopularEntity(it.id, filter.cacheKey()) })
    }

    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults =
        api.discoverMovies(
            filter.genresTmdbIds.joinToString(","), null, null, null, null, null, 0,
            filter.year, filter.getSortKey(), page
        )
}

/**
 * Top rated movies: discover/movie by vote average among movies with at least 300 votes, with the
 * filter's genres and year, cached in movie_top_rated under the filter's cache key.
 */
internal class TopRatedMoviesMediator(
    private val database: MovieDatabase,
    private val filter: Filter
) : MovieListMediator(database, filter.cacheKey()) {

    override suspend fun clearCache() {
        database.movieTopRatedDao().deleteByLabel(filter.cacheKey())
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        database.movieTopRatedDao().insertAll(results.map { MovieTopRatedEntity(it.id, filter.cacheKey()) })
    }

    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults =
        api.discoverMovies(
            filter.genresTmdbIds.joinToString(","), null, null, null, null, null, 300,
            filter.year, "vote_average.desc", page
        )
}
