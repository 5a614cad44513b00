package app.sync

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.movie.data2.Filter
import app.paging.CompaniesPagingSource

/**
 * The movies of one genre for the genre screen, for each Genres filter the view model emits:
 * pages of 20 read from movie_genre under the filter's cache key (GenreMoviesQuery), filled from
 * discover/movie with the genre (CompaniesPagingSource, the genre list's remote loader). The
 * pages are kept in the view model's scope.
 */
@OptIn(ExperimentalPagingApi::class)
class MovieSourceLoader(
    val genreId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val viewModel: MovieRepository
) : (Any?, Any?) -> Any? {

    /**
     * Throws ClassCastException if value is not a Filter. Each filter builds a new pager, so pages
     * loaded for an earlier filter are not reused.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val filter = value as Filter
        // The factory runs again on each invalidation and gives a new paging source each time,
        // because Paging cannot reuse an invalidated source.
        @Suppress("UNCHECKED_CAST")
        return Pager(
            PagingConfig(20),
            null,
            CompaniesPagingSource(genreId, viewModel.database, filter),
        ) { GenreMoviesQuery(genreId, filter, viewModel).invoke() as PagingSource<Int, Any> }
            .flow
            .cachedIn(viewModel.viewModelScope)
    }
}
