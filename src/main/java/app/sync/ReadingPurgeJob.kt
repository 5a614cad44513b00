package app.sync

import app.movie.entity.MovieWatch

private suspend fun readingPurgeJob(container: AppContainer, reading: MovieWatch) {
    val repository = container.repository
    val favorites = repository.movieWatchDao
    // A positive id marks an existing row to update; zero or negative ids are inserted as new.
    if (reading.id > 0) {
        val watches = arrayOf(reading)
        favorites.update(*watches)
    } else {
        favorites.insert(reading)
    }
}

/** The job as the coroutine block that the viewing dialog launches (the continuation is not used). */
class ReadingPurgeJob(private val container: AppContainer, private val reading: app.movie.entity.MovieWatch, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = readingPurgeJob(container, reading)
}
