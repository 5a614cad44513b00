package app.sync

/** Removes the watch entry with the given id. */
class TrimCacheLambda(private val id: Int, private val viewModel: MovieRepositoryViewModel) {
  /**
   * Deletes by id alone; a missing id leaves storage unchanged.
   */
  suspend operator fun invoke() {
    viewModel.repository.watchDao.deleteById(id)
  }
}
