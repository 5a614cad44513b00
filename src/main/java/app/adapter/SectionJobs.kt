package app.adapter

import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.movie.data.CustomTabsHelper
import app.movie.entity.GenreEntity
import app.sync.MovieRepository
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A coroutine body that SectionAdapter starts for a genre row with RuntimeHelpers.launch; it runs
 * run() in the launching scope.
 */
abstract class SectionJob : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    /**
     * Starts run() at once on the calling thread, with no dispatch. It returns COROUTINE_SUSPENDED
     * when run() suspends; completion is resumed when run() finishes or fails. The scope argument
     * is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}

/** Loads the genre's movies into the row's list; a newer page set replaces an older one. */
class LoadSectionMovies(
    @JvmField val repository: MovieRepository,
    @JvmField val genre: GenreEntity,
    @JvmField val adapter: MainListAdapter,
    completion: Any?,
) : SectionJob() {
    override suspend fun run() = adapter.collectMovies(repository, genre)
}

/**
 * While the row's list refreshes, hides the list and runs the shimmer in its place; once the
 * refresh ends, shows the list and stops the shimmer, also when the genre has no movies and the
 * pages do not change.
 */
class ObserveSectionLoadState(
    @JvmField val adapter: MainListAdapter,
    @JvmField val binding: CustomTabsHelper,
    completion: Any?,
) : SectionJob() {
    override suspend fun run() {
        // collectLatest cancels the handling of an older state when a newer one arrives, so only
        // the latest refresh state decides whether the shimmer or the list is shown.
        adapter.loadStateFlow.collectLatest { states ->
            if (states.refresh is LoadState.Loading) {
                (binding.listView as RecyclerView).visibility = View.INVISIBLE
                val shimmer = binding.secondaryView as ShimmerFrameLayout
                shimmer.startShimmer()
                shimmer.visibility = View.VISIBLE
            } else {
                app.core.DispatchLambda(18, binding).invoke()
            }
        }
    }
}

/** Each time the row's pages change, shows the list and stops the shimmer. */
class ObserveSectionItems(
    @JvmField val adapter: MainListAdapter,
    @JvmField val binding: CustomTabsHelper,
    completion: Any?,
) : SectionJob() {
    override suspend fun run() = adapter.reloadItems(binding)
}

/** Shows the page set in the list (PagingDataAdapter.submitData). */
@Suppress("UNCHECKED_CAST")
suspend fun y0.l1_2.submitItem(data: Any?) = submitData(data as PagingData<Any>)
