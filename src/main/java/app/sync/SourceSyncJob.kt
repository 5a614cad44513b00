package app.sync

import app.movie.data2.Movie
import app.movie.entity.FavoriteMovieEntity

private suspend fun sourceSyncJob(plan: Movie, container: AppContainer) {
    val repository = container.repository

    // Toggles the favorite: a null favorite means none exists, so one is inserted for this movie.
    val favorite = plan.favorite
    val favorites = repository.favoriteDao
    if (favorite == null) {
        val entity = FavoriteMovieEntity(plan.movie.id)
        favorites.insert(entity)
    } else {
        favorites.delete(favorite)
    }
}
