package viewmodels

import androidx.lifecycle.liveData
import app.movie.data2.ApiError
import app.sync.MovieRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * The movie detail screen's load, run for every value of the view model's trigger (kind 0): the
 * movie with all its parts from movie/{id}; a failed load is posted as the movie's error, which the
 * screen shows with Retry or Return.
 */
class QueryCallable(
    val viewModel: MovieRepository,
    val movieId: Int,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The trigger value is ignored; each call starts a new load.
     */
    override fun invoke(trigger: Any?): Any? = liveData(Dispatchers.IO) {
        try {
            emit(viewModel.repository.fetchMovieDetail(movieId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.putError(movieId, ApiError(e))
        }
    }
}
