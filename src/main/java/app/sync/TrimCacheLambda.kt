package app.sync

/** Removes the viewings of the movie with the given id (the watch dialog unticks Watched). */
class TrimCacheLambda(private val id: Int, private val viewModel: MovieRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(id: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: MovieRepository) : this(id, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  /**
   * Deletes by movie id alone; a movie without viewings leaves storage unchanged.
   */
  suspend operator fun invoke() {
    viewModel.repository.watchDao.deleteById(id)
  }
}
