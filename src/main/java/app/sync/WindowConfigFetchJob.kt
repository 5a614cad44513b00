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
