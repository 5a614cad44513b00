package app.sync

import app.movie.entity.CategoryMovieEntity

/** Drops exactly this category–movie link row (the watch dialog unticks a list). */
class RemoveLinkJob(private val viewModel: MovieRepository, private val entry: CategoryMovieEntity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Room deletes by primary key, so only the row with this entry's key is removed.
        viewModel.repository.categoryMovieDao.delete(entry)
    }
}
