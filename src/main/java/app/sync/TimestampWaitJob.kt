package app.sync

import app.movie.entity.FavoriteMovieEntity

private suspend fun timestampWaitJob(container: AppContainer, windowId: Int, timestampOverride: Long?) {
    val repository = container.repository
    // A null override stamps the favorite with the current time.
    val timestamp = timestampOverride ?: System.currentTimeMillis()
    val entity = FavoriteMovieEntity(windowId, timestamp)
    repository.favoriteDao.insert(entity)
}
