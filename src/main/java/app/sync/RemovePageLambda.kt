package app.sync

import app.movie.entity.MovieRateEntity

/**
 * Deletes exactly this rating row through the repository's rate DAO.
 */
class RemovePageLambda(private val viewModel: MovieRepository, private val rate: MovieRateEntity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(viewModel: MovieRepository, rate: MovieRateEntity, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, rate)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
suspend operator fun invoke(){viewModel.repository.rateDao.delete(rate)}}
