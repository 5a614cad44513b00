package app.sync

import app.movie.entity.FavoritePersonEntity

/** Adds a favorite person entry, stamped with the given time or the current time. */
class DelayedTickLambda(
    private val service: PeopleViewModel,
    private val pageId: Int,
    private val timeoutMillis: Long?
) {
    suspend operator fun invoke() {
        // A null timeout means "now"; a given value is stored as the timestamp unchanged.
        val timestamp = (timeoutMillis ?: System.currentTimeMillis())
        val entity = FavoritePersonEntity(pageId, timestamp)
        service.repository.favoritesDao.insert(entity)
    }
}
