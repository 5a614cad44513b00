package app.sync

import app.movie.entity.MovieWatch

/**
 * Upsert inserts the watch entry or replaces the existing one with the same key.
 */
class PutPageLambda(private val watch: MovieWatch, private val viewModel: MovieRepositoryViewModel) {
  suspend operator fun invoke() {
    viewModel.repository.watchDao.upsert(watch)
  }
}
