package app.sync

import app.movie.entity.FavoritePersonEntity

/** Adds a favorite person entry, stamped with the given time or the current time. */
class DelayedTickLambda(
    private val service: PeopleViewModel,
    private val pageId: Int,
    private val timeoutMillis: Long?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(service: PeopleViewModel, pageId: Int, timeoutMillis: Long?, completion: kotlin.coroutines.Continuation<*>?) : this(service, pageId, timeoutMillis)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null timeout means "now"; a given value is stored as the timestamp unchanged.
        val timestamp = (timeoutMillis ?: System.currentTimeMillis())
        val entity = FavoritePersonEntity(pageId, timestamp)
        service.repository.favoritesDao.insert(entity)
    }
}
