package app.sync

import app.movie.entity.MovieWatch

/**
 * Upsert inserts the watch entry or replaces the existing one with the same key.
 */
class PutPageLambda(private val watch: MovieWatch, private val viewModel: MovieRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(viewModel: MovieRepository, watch: MovieWatch, completion: kotlin.coroutines.Continuation<*>?) : this(watch, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.repository.watchDao.upsert(watch)
  }
}
