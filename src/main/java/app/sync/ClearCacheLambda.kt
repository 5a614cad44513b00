package app.sync

import app.movie.entity.CategoryMovieEntity

/**
 * Deletes exactly this category–movie link row through the repository DAO.
 */
class ClearCacheLambda(private val viewModel: MovieRepositoryViewModel, private val entry: CategoryMovieEntity){suspend operator fun invoke(){viewModel.repository.categoryMovieDao.delete(entry)}}
