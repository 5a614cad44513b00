package app.sync

import app.movie.entity.FavoritePersonEntity

/** Adds the person to favorites when there is no entry yet, otherwise removes the existing entry. */
class EnsureEntryLambda(
    private val entry: FavoritePersonEntity?,
    private val service: PeopleViewModel,
    private val pageId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(entry: FavoritePersonEntity?, service: PeopleViewModel, pageId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(entry, service, pageId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Toggle decided by the entry captured at construction; a stale snapshot may insert twice
        // or delete a removed row.
        if (entry == null) {
            val entity = FavoritePersonEntity(pageId, System.currentTimeMillis())
            service.repository.favoritesDao.insert(entity)
        } else {
            service.repository.favoritesDao.delete(entry)
        }
    }
}
