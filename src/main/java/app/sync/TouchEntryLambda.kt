package app.sync

import app.movie.entity.FavoriteProductionCompanyEntity

/** Adds a favorite production company entry, stamped with the given time or the current time. */
class TouchEntryLambda(
    private val viewModel: CompaniesViewModel,
    private val pageId: Int,
    private val timeoutMillis: Long?
) {
    suspend operator fun invoke() {
        // A null timeout falls back to the current time; any provided value is used verbatim as
        // the stamp.
        val timestamp = (timeoutMillis ?: System.currentTimeMillis())
        val entity = FavoriteProductionCompanyEntity(pageId, timestamp)
        viewModel.favoritesDao.insert(entity)
    }
}
