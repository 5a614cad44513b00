/*
 * Saves one category-movie link row, updating it when it already has an id and inserting it
 * otherwise.
 */
package app.sync

import app.movie.entity.CategoryMovieEntity

private suspend fun readingBatchSyncJob(reading: CategoryMovieEntity, container: AppContainer) {
    val repository = container.repository
    // An id of zero or less is treated as a row that is not stored yet.
    if (reading.id > 0) {
        val categoriesMovieDao = repository.categoryMovieDao
        // The update takes varargs, so the single entity is wrapped in an array and spread.
        val readings = arrayOf(reading)
        categoriesMovieDao.update(*readings)
    } else {
        repository.categoryMovieDao.insert(reading)
    }
}

/** The job as the coroutine block that the list sheet launches (the continuation is not used). */
class ReadingBatchSyncJob(completion: kotlin.coroutines.Continuation<*>?, private val reading: app.movie.entity.CategoryMovieEntity, private val container: AppContainer) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = readingBatchSyncJob(reading, container)
}
