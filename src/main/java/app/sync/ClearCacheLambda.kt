package app.sync

import app.movie.entity.CategoryMovieEntity

/**
 * Stores this category–movie link row through the repository DAO (addCategory; the list
 * button's undo puts a movie back into Watched with its original date this way).
 */
class ClearCacheLambda(private val viewModel: MovieRepository, private val entry: CategoryMovieEntity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers start it: the continuation is not used. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, entry: CategoryMovieEntity, viewModel: MovieRepository) : this(viewModel, entry)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
suspend operator fun invoke(){viewModel.repository.categoryMovieDao.insert(entry)}}
