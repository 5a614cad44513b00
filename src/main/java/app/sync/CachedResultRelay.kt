package app.sync

import androidx.lifecycle.LiveDataScope
import app.movie.data2.MovieDetail

/**
 * The body of the live data of a movie's watch providers: emits the providers stored for the
 * movie, asking the API only when none are stored (MovieRepository.loadProviders).
 */
class CachedResultRelay(
    private val viewModel: MovieRepository,
    private val detail: MovieDetail,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (LiveDataScope<Any?>) -> Unit {

    /**
     * Emits once. A failing load throws out of the builder, since nothing here catches it.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(viewModel.repository.loadProviders(detail.movie.id))
    }
}
