/*
 * Stores one page of person results from a remote load. On refresh it clears the label's keys and
 * calls fetchRemote first. For a non-empty page it then saves the next-page key, maps each person
 * to a CastEntry, writes the list through PersonWrites and passes the same list to saveItems.
 */
package app.paging

import app.paging.PersonListWrite as ListWriteCallable
import app.movie.entity.CacheEntry
import app.movie.entity.CastEntry
import androidx.paging.LoadType
import storage.Dispatcher
import app.paging.PersonWrites as DispatcherHelper
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import sk.zallarix.moviemania.api.ApiResponse

class PersonPageFetcher(
    private val loadType: LoadType,
    private val remoteMediator: PersonRemoteMediator,
    private val results: ApiResponse.PersonResults,
    private val remoteKey: Ref.ObjectRef<CacheEntry?>
) {
    
    /**
     * The refresh clearing runs before the empty check, so a refresh that returns no people still
     * wipes the label's keys. remoteKey.element is read here but never assigned.
     */
    suspend fun run() {
        if (loadType == LoadType.REFRESH) {
            remoteMediator.labelDao.clearAll(remoteMediator.label)
            remoteMediator.fetchRemote()
        }

        if (results.results.isEmpty()) {
            return
        }

        val previousEntry = remoteKey.element
        // The key stores the page after the one loaded: page 3 saves 4. An existing entry is
        // copied with the new page; otherwise a new one gets the mediator's label.
        val cacheEntry = if (previousEntry != null) {
            CacheEntry.withPage(previousEntry, results.page + 1)
        } else {
            CacheEntry(remoteMediator.label, results.page + 1)
        }

        remoteMediator.labelDao.saveData(cacheEntry)

        val dbItems = ArrayList<CastEntry>(results.results.size)

        results.results.forEach { person ->
            val castEntry = CastEntry(
                person.id,
                person.name,
                person.profilePath ?: "",
                person.adult,
                person.knowForString()
            )

            dbItems.add(castEntry)
        }

        DispatcherHelper.execute(remoteMediator.personDao.database as Dispatcher,
            ListWriteCallable(remoteMediator.personDao, dbItems, 1));

        remoteMediator.saveItems(dbItems)
    }
}
