package app.sync

import app.movie.entity.FavoriteProductionCompanyEntity

/** Adds the company to favorites when there is no entry yet, otherwise removes the existing entry. */
class RefreshEntryLambda(
    private val entry: FavoriteProductionCompanyEntity?,
    private val viewModel: CompaniesViewModel,
    private val pageId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(entry: FavoriteProductionCompanyEntity?, viewModel: CompaniesViewModel, pageId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(entry, viewModel, pageId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The decision uses the entry passed in, not a fresh lookup, so concurrent toggles can
        // disagree with storage.
        if (entry == null) {
            val entity = FavoriteProductionCompanyEntity(pageId, System.currentTimeMillis())
            viewModel.favoritesDao.insert(entity)
        } else {
            viewModel.favoritesDao.delete(entry)
        }
    }
}
