package app.sync

import app.movie.entity.FavoriteProductionCompanyEntity

/** Adds a favorite production company entry, stamped with the given time or the current time. */
class TouchEntryLambda(
    private val viewModel: CompaniesViewModel,
    private val pageId: Int,
    private val timeoutMillis: Long?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(viewModel: CompaniesViewModel, pageId: Int, timeoutMillis: Long?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, pageId, timeoutMillis)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null timeout falls back to the current time; any provided value is used verbatim as
        // the stamp.
        val timestamp = (timeoutMillis ?: System.currentTimeMillis())
        val entity = FavoriteProductionCompanyEntity(pageId, timestamp)
        viewModel.favoritesDao.insert(entity)
    }
}
