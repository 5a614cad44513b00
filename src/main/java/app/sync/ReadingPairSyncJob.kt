package app.sync

import app.movie.data2.Movie
import app.movie.entity.CategoryMovieEntity

private suspend fun readingPairSyncJob(plan: Movie, container: AppContainer) {
    val repository = container.repository

    // Cycles one movie through three states: none, category 1, category 2, then back to none.
    val categorySelected = plan.findCategory(1L)
    val categoryWatched = plan.findCategory(2L)

    if (categoryWatched != null) {
        repository.categoryMovieDao.delete(categoryWatched)
    } else if (categorySelected != null) {
        // move the entry from category 1 to category 2
        val keyword = categorySelected.copy(
            categoryId = 2L,
            dateAdded = System.currentTimeMillis()
        )
        val categoriesMovieDao = repository.categoryMovieDao
        categoriesMovieDao.update(keyword)
    } else {
        val entity = CategoryMovieEntity(plan.movie.id, 1L)
        repository.categoryMovieDao.insert(entity)
    }

    // A runtime of zero is treated as unknown and triggers a refresh, whichever branch ran.
    if (plan.movie.runtime == 0) {
        repository.updateRuntime(plan.movie)
    }
}

/** The job as the coroutine block that the list button of a movie card launches (the continuation is not used). */
class ReadingPairSyncJob(completion: kotlin.coroutines.Continuation<*>?, private val plan: app.movie.data2.Movie, private val container: AppContainer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = readingPairSyncJob(plan, container)
}
