package app.sync

import app.movie.entity.MovieWatch

/**
 * Deletes the watch entry (the viewing dialog's Delete button, shown only for a stored viewing).
 */
class PutPageLambda(private val watch: MovieWatch, private val viewModel: MovieRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(viewModel: MovieRepository, watch: MovieWatch, completion: kotlin.coroutines.Continuation<*>?) : this(watch, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.repository.watchDao.delete(watch)
  }
}
