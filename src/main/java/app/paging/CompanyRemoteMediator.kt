/*
 * Fills the local database with company search results for one query, page by page, as a paging
 * remote mediator. initialize reads the stored entry's timestamp to decide whether a refresh runs
 * at start. loadPage reads the next page number from that same entry, fetches that page from the
 * API, and writes the entry, the companies and the query links in one transaction. The entry under
 * cacheKey is the shared state: REFRESH clears it and each nonempty page advances it.
 */
package app.paging

import app.movie.entity.CacheEntry
import app.movie.entity.CompanyLink
import N5.RemoteMediatorBase
import retrofit2.HttpException as t_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import java.io.IOException
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.db.MovieDatabase

@OptIn(ExperimentalPagingApi::class)
class CompanyRemoteMediator(
    val database: MovieDatabase,
    val query: String
) : RemoteMediatorBase() {
    val cacheKey = "companies_search_$query"
    val api = ApiFactory.getService()
    val labelDao = database.provideMovieWatchDao()
    val companyDao = database.provideMovieNowPlayingDao()
    val relationDao = database.provideMovieTopRatedDao()

    override suspend fun initialize(): InitializeAction {
        // With no stored entry the timestamp is 0, and 0 + 28,800,000 is below the current time,
        // so a refresh always launches on first use.
        val lastUpdated = labelDao.getLabel(cacheKey)?.timestamp ?: 0L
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
                // APPEND with no stored entry means no page was saved, or the last refresh came
                // back empty, so paging stops here.
                database.withTransaction {
                    labelDao.getLabel(cacheKey)
                } ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        val page = lastLabel?.page ?: 1
        val response = api.searchCompanies(query, page)

        // An empty APPEND page ends paging before the transaction, so the stored page number is
        // left unchanged.
        if (loadType == LoadType.APPEND && response.results.isEmpty()) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                // Refresh clears the entry and this query's links before saving page 1, so stale
                // results drop out. If that page is empty, the block returns right after the
                // deletes.
                labelDao.deleteLabel(cacheKey)
                relationDao.deleteCompanyLinks(query)
            }

            if (response.results.isEmpty()) {
                return@withTransaction
            }

            // Stores the next page to fetch: after response page 1 the entry holds 2.
            val label = lastLabel?.copy(page = response.page + 1) ?: CacheEntry(cacheKey, response.page + 1)
            labelDao.saveLabel(label)
            companyDao.saveCompany(*response.results.toTypedArray())
            relationDao.saveCompanyLinks(response.results.map {
                CompanyLink(it.id, query)
            })
        }

        // With totalPages 3, pages 1 and 2 allow more appends and page 3 ends paging.
        MediatorResult.Success(endOfPaginationReached = response.page >= response.totalPages)
    } catch (e: IOException) {
        // Network and HTTP failures both become a paging error. Other exception types are not
        // caught here.
        MediatorResult.Error(e)
    } catch (e: t_2) {
        MediatorResult.Error(e)
    }
    }
}
