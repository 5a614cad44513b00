package app.sync

import app.movie.data2.Movie

/**
 * Removes only the link between this movie and category 1; other category links stay.
 */
private suspend fun readingRefreshJob(container: AppContainer, plan: Movie) {
    val loader = container.database.categoryMovieDao()
    val id = plan.movie.id

    val categories = listOf(id)

    val favorites = listOf(1L)
    loader.deleteLinks(categories, favorites)
}

/** The job as the coroutine block that the list sheet launches (the continuation is not used). */
class ReadingRefreshJob(completion: kotlin.coroutines.Continuation<*>?, private val plan: app.movie.data2.Movie, private val container: AppContainer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = readingRefreshJob(container, plan)
}
