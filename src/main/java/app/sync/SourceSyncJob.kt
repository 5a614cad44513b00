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

/** The job as the coroutine block that the heart of a movie card launches (the continuation is not used). */
class SourceSyncJob(completion: kotlin.coroutines.Continuation<*>?, private val plan: app.movie.data2.Movie, private val container: AppContainer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sourceSyncJob(plan, container)
}
