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
