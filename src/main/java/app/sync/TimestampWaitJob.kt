package app.sync

import app.movie.entity.FavoriteMovieEntity

private suspend fun timestampWaitJob(container: AppContainer, windowId: Int, timestampOverride: Long?) {
    val repository = container.repository
    // A null override stamps the favorite with the current time.
    val timestamp = timestampOverride ?: System.currentTimeMillis()
    val entity = FavoriteMovieEntity(windowId, timestamp)
    repository.favoriteDao.insert(entity)
}

/** The job as the coroutine block that the favourites undo launches (the continuation is not used). */
class TimestampWaitJob(private val container: AppContainer, private val windowId: Int, private val timestampOverride: Long?, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = timestampWaitJob(container, windowId, timestampOverride)
}
