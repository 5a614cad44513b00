/*
 * Pages search results for one query from the API into Room through the Paging RemoteMediator
 * contract, with one subclass each for movies, people and companies. The shared load asks a
 * subclass's fetch for a page. Then, inside one database transaction, it clears the query's links
 * on refresh, saves the next page number in remote_key and runs the page's deferred store step.
 * The remote key under cacheKey is the only paging state: its page says what APPEND fetches next,
 * and its timestamp decides in initialize whether stored results are refreshed.
 */
package app.movie.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import database.Inserter
import app.paging.getEntry
import app.movie.entity.CacheEntry
import app.movie.entity.CastEntry
import app.movie.entity.CompanyLink
import app.movie.entity.MovieDetailGenreEntity
import app.movie.entity.MovieEntity
import app.movie.entity.MovieSearchEntity
import app.movie.entity.PersonSearch
import sk.zallarix.moviemania.api.MovieApi
import sk.zallarix.moviemania.db.MovieDatabase

/**
 * Pages search results of one query from the API into the search tables, where the rows are
 * linked to the query by label = query. The remote key (remote_key, label search_<kind>_<query>)
 * holds the next page; a stored search is fetched again after 8 hours.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class SearchMediator(
    protected val api: MovieApi,
    protected val query: String,
    kind: String
) : RemoteMediator<Int, Any>() {
    /**
     * Needs the database singleton to exist before any mediator is built; if it is null, !! throws
     * NullPointerException in the constructor.
     */
    protected val database: MovieDatabase = MovieDatabase.instance!!
    /**
     * For kind "movies" and query "alien" this is "search_movies_alien", so each kind and query
     * keeps its own paging position.
     */
    private val cacheKey = "search_${kind}_$query"

    /** One page of results: the page number, the total pages, and the rows to store. */
    protected class Page(val page: Int, val totalPages: Int, val isEmpty: Boolean, val store: () -> Unit)

    /**
     * Runs the network call only; the rows it returns are written later by Page.store, which load
     * calls inside its transaction.
     */
    protected abstract suspend fun fetch(page: Int): Page

    /** Drops the query's links from the search table. */
    protected abstract fun clear()

    override suspend fun initialize(): InitializeAction {
        // With no key stored the age counts from 0, so a query never searched before always gets
        // an initial refresh.
        val lastUpdated = database.remoteKeyDao().getEntry(cacheKey)?.timestamp ?: 0L
        // 28,800,000 ms is 8 hours: a key written at time T is refreshed once the clock passes T +
        // 28,800,000, and skipped before that.
        return if (lastUpdated + 28_800_000 < System.currentTimeMillis()) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        return try {
            // REFRESH starts again from page 1, PREPEND never loads because results are only
            // appended, and APPEND resumes at the page stored in the key; without a key there is
            // nothing to append.
            val lastKey = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> database.remoteKeyDao().getEntry(cacheKey)
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
            // Fetching runs before the transaction opens, so a failed request leaves the stored
            // results and key untouched and ends in the Error branch.
            val result = fetch(lastKey?.page ?: 1)
            // An empty APPEND page ends paging without any write, keeping the key as it was.
            if (loadType == LoadType.APPEND && result.isEmpty) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // Clearing and storing happen in one transaction, so the old links disappear together
            // with the arrival of the new page.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    database.remoteKeyDao().deleteByLabel(cacheKey)
                    clear()
                }
                // An empty REFRESH page leaves neither key nor links, so later APPENDs end at once
                // and the next initialize refreshes again. Store is also never run for an empty
                // page, so the movie IN (...) query always has at least one placeholder.
                if (!result.isEmpty) {
                    // The key holds the next page: after page 1 it is 2. On APPEND the copy keeps
                    // the old timestamp, so the 8-hour age counts from the last refresh, not from
                    // the last appended page.
                    database.remoteKeyDao().insert(lastKey?.copy(page = result.page + 1) ?: CacheEntry(cacheKey, result.page + 1))
                    result.store()
                }
            }
            // With totalPages 3, the load of page 3 returns page 3 >= 3 and ends paging.
            MediatorResult.Success(endOfPaginationReached = result.page >= result.totalPages)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}

/** Movie search: movies (keeping stored runtimes), their genres and the movie_search links. */
class SearchMoviesMediator(api: MovieApi, query: String) : SearchMediator(api, query, "movies") {
    override suspend fun fetch(page: Int): Page {
        val response = api.searchMovies(query, page)
        return Page(response.page, response.totalPages, response.results.isEmpty()) {
            val stored = database.movieDao()
            // Reads the runtimes already stored for this page's ids so each movie row below keeps
            // its known runtime; for ids 5 and 9 the query ends in IN (?,?).
            val runtimes = dao.DaoSupport.queryList(database, "movie", "SELECT * FROM movie WHERE m_id IN (" +
                response.results.joinToString(",") { "?" } + ")", *response.results.map { it.id }.toTypedArray())
                .associate { (it as MovieEntity).id to it.runtime }
            // A movie not stored yet gets runtime 0.
            val movies = response.results.map { MovieEntity(it, runtimes[it.id] ?: 0) }
            dao.DaoSupport.inTransaction(database) { (stored.bulkInsertionAdapter as Inserter).insert(movies); null }
            // One genre link per movie and genre id: movie 5 with genres 28 and 12 gives two rows.
            database.movieDetailGenreDao().insertAll(response.results.flatMap { m -> m.genreIds.map { MovieDetailGenreEntity(m.id, it) } })
            // Links carry the raw query as label, the same value clear deletes by.
            database.movieSearchDao().insertAll(response.results.map { MovieSearchEntity(it.id, query) })
        }
    }

    override fun clear() = database.movieSearchDao().deleteByLabel(query)
}

/** People search: people and the person_search links. */
class SearchPeopleMediator(api: MovieApi, query: String) : SearchMediator(api, query, "people") {
    override suspend fun fetch(page: Int): Page {
        val response = api.searchPeople(query, page)
        return Page(response.page, response.totalPages, response.results.isEmpty()) {
            // A missing profile path is stored as an empty string.
            database.personDao().insertAll(response.results.map { CastEntry(it.id, it.name, it.profilePath ?: "", it.adult, it.knowForString()) })
            database.personSearchDao().insertAll(response.results.map { PersonSearch(it.id, query) })
        }
    }

    override fun clear() {
        database.personSearchDao().deleteByLabel(query)
    }
}

/** Company search: companies and the production_company_search links. */
class SearchCompaniesMediator(api: MovieApi, query: String) : SearchMediator(api, query, "companies") {
    override suspend fun fetch(page: Int): Page {
        val response = api.searchCompanies(query, page)
        return Page(response.page, response.totalPages, response.results.isEmpty()) {
            database.productionCompanyDao().insertAll(response.results)
            database.productionCompanySearchDao().insertAll(response.results.map { CompanyLink(it.id, query) })
        }
    }

    override fun clear() = database.productionCompanySearchDao().deleteByLabel(query)
}
