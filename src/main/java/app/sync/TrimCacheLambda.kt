package app.sync

/** Removes the watch entry with the given id. */
class TrimCacheLambda(private val id: Int, private val viewModel: MovieRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(id: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: MovieRepository) : this(id, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  /**
   * Deletes by id alone; a missing id leaves storage unchanged.
   */
  suspend operator fun invoke() {
    viewModel.repository.watchDao.deleteById(id)
  }
}
