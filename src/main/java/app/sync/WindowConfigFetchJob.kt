package app.sync

import app.movie.entity.FavoriteMovieEntity

/**
 * Toggles the favorite: a null window means no row exists, so one is created for id.
 */
private suspend fun windowConfigFetchJob(window: FavoriteMovieEntity?, container: AppContainer, id: Int) {
    val repository = container.repository

    val favorites = repository.favoriteDao
    if (window == null) {
        val entity = FavoriteMovieEntity(id)
        favorites.insert(entity)
    } else {
        favorites.delete(window)
    }
}

/** The job as the coroutine block that the detail header's heart launches (the continuation is not used). */
class WindowConfigFetchJob(private val window: app.movie.entity.FavoriteMovieEntity?, private val container: AppContainer, private val id: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = windowConfigFetchJob(window, container, id)
}
