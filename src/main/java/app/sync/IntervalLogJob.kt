package app.sync

import app.movie.entity.MovieRateEntity

private suspend fun intervalLogJob(container: AppContainer, fromId: Int, toId: Int) {
    val repository = container.repository
    // Records a from/to pair stamped with the current time; every call adds a row.
    val rate = MovieRateEntity(fromId, toId, System.currentTimeMillis())
    repository.movieRateDao.insert(rate)
}

/** The job as the coroutine block that the rating screen launches (the continuation is not used). */
class IntervalLogJob(private val container: AppContainer, private val fromId: Int, private val toId: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = intervalLogJob(container, fromId, toId)
}
