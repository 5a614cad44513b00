package app.genres.collect

import app.adapter.SectionAdapter
import app.movie.data2.Filter
import app.movie.entity.GenreEntity
import app.sync.MovieRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.zallarix.moviemania.ui.fragments.GenresFragment

/**
 * Launched in the genres screen's view scope: for every Genres filter of the view model it reads
 * the movie genres from the database and hands them to the section adapter, one section per
 * genre. A filter that names genres keeps only those; without any, every movie genre is shown.
 */
class GenresLifecycleCollector(
    val fragment: GenresFragment,
    val adapter: SectionAdapter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch {
            val viewModel = fragment.viewModel.value as MovieRepository
            // collectLatest cancels a read still running for an older filter, so only the newest
            // filter's genres are submitted.
            viewModel.genres.collectLatest { value ->
                val filter = value as Filter?
                val genres = withContext(Dispatchers.IO) {
                    // The database is read on the IO dispatcher, off the main thread.
                    viewModel.database.genreDao().movieGenres.map { it as GenreEntity }
                }
                val chosen = filter?.genresTmdbIds
                // A null filter or an empty id list shows every genre; ids [28] keep only genre
                // 28.
                adapter.submitList(if (chosen.isNullOrEmpty()) genres else genres.filter { chosen.contains(it.id) })
            }
        }
        // Returns at once; the launched coroutine keeps collecting in the scope.
        return Unit
    }
}
