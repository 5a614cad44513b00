package firsttab

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.movie.data.CursorListMapper
import app.movie.entity.MovieEntity
import app.paging.MovieListMediator
import flows.MovieListFragment
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.db.MovieDatabase
import sk.zallarix.moviemania.models.`Filter$Type`

/**
 * The movies tab of the trending screen: the week's trending movies in the order the web API gives
 * them (trending/movie/week, kept in movie_trending), twenty a page. The tab has no filter and no
 * title of its own.
 */
class AlternateShortFirstTabFragment : MovieListFragment() {

    override fun getTitle(): String = ""

    override fun getFilterType(): `Filter$Type`? = null

    @OptIn(ExperimentalPagingApi::class)
    override fun createPagingSource(): streams.Flow<*> {
        val repository = getMoviesViewModel()
        val database = repository.database
        // Twenty items a page. The mediator fills movie_trending from the web API, and the paging
        // source reads the rows back from the database.
        @Suppress("UNCHECKED_CAST")
        val pager = Pager(
            config = PagingConfig(20),
            remoteMediator = TrendingMoviesMediator(database),
            pagingSourceFactory = { trendingMovies(database) as PagingSource<Int, Any> }
        )
        // cachedIn keeps the loaded pages in the view model's scope, so they outlive the view and
        // are shared between collectors.
        return flow.Flow.Of.of(pager.flow.cachedIn(repository.viewModelScope))
    }

    /** The trending movies with the user's favourite, rating and lists, from movie_trending. */
    private fun trendingMovies(database: MovieDatabase): Any {
        // The trending DAO fills in each row's favourite, own rating and lists.
        val dao = database.movieTrendingDao()
        // The query has no bind arguments, which is why the count passed here is 0.
        val query = P2.x_2.d("SELECT m.* FROM movie_trending mt JOIN movie m ON m_id = mt.movie_id", 0)
        // Every table the listed rows draw on: the favourite, rating and list tables as well as
        // the trending and movie tables.
        val tables = arrayOf("favorite_movie", "movie_rate", "category_movie", "movie_trending", "movie")
        return CursorListMapper(dao, query, dao.database, tables, 10)
    }
}

/** Fills movie_trending from trending/movie/week, page by page; a refresh starts the list anew. */
internal class TrendingMoviesMediator(private val database: MovieDatabase) :
    MovieListMediator(database, "movie_trending") {

    /**
     * Empties movie_trending so that a refresh starts the list anew.
     */
    override suspend fun clearCache() {
        database.movieTrendingDao().deleteAll()
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        // Only the ids go into movie_trending, and the query joins them to their movie rows.
        database.movieTrendingDao().insertMovieIds(results.map { it.id })
    }

    /**
     * page is the web API's page number, passed straight through.
     */
    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults = api.getTrendingMovies(page)
}
