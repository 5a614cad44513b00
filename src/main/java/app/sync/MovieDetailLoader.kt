package app.sync

import androidx.lifecycle.LiveDataScope
import app.movie.data2.ApiError
import kotlinx.coroutines.CancellationException

/**
 * The movie detail load as the block of a LiveData builder (PersonLimitQuery kind 0): the movie
 * with all its parts from movie/{id}; a failed load is posted as the movie's error.
 */
class MovieDetailLoader(
    private val movieId: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: MovieRepository
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        try {
            scope.emit(viewModel.repository.fetchMovieDetail(movieId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Nothing is emitted on failure, so observers keep the value they had.
            viewModel.putError(movieId, ApiError(e))
        }
    }
}
