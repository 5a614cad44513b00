package app.sync

import app.movie.entity.CategoryMovieEntity

private suspend fun readingBatchSyncJob(reading: CategoryMovieEntity, container: AppContainer) {
    val repository = container.repository
    // A positive id means the link already exists and is updated in place; otherwise a new link is
    // inserted.
    if (reading.id > 0) {
        val categoriesMovieDao = repository.categoryMovieDao
        val readings = arrayOf(reading)
        categoriesMovieDao.update(*readings)
    } else {
        repository.categoryMovieDao.insert(reading)
    }
}
