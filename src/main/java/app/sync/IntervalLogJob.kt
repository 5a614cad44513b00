package app.sync

import app.movie.entity.MovieRateEntity

private suspend fun intervalLogJob(container: AppContainer, fromId: Int, toId: Int) {
    val repository = container.repository
    // Records a from/to pair stamped with the current time; every call adds a row.
    val rate = MovieRateEntity(fromId, toId, System.currentTimeMillis())
    repository.movieRateDao.insert(rate)
}
