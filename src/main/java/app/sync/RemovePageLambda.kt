package app.sync

import app.movie.entity.MovieRateEntity

/**
 * Deletes exactly this rating row through the repository's rate DAO.
 */
class RemovePageLambda(private val viewModel: MovieRepositoryViewModel, private val rate: MovieRateEntity){suspend operator fun invoke(){viewModel.repository.rateDao.delete(rate)}}
