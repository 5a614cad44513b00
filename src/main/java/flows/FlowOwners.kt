package flows

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.adapter.MainListAdapter
import app.movie.data2.Filter
import app.sync.CategoryMoviesQuery
import app.sync.MovieRepository
import firsttab.AlternateFirstTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emitAll

/**
 * The movie list screens as their collectors (ActionCollector, StateObserver, ...) see them: a
 * MovieListFragment owns the adapter and the paged movies; a MyListsFragment holds the view model
 * and the category whose movies it shows.
 */
typealias FlowOwner = MovieListFragment
/**
 * The same class as FlowOwner, named for the role its collectors use.
 */
typealias AdapterOwner = MovieListFragment
typealias ViewModelHolder = MyListsFragment

val MovieListFragment.adapter: MainListAdapter
    get() = getMoviesAdapter()

/**
 * The page generations of the screen's movies; where the screen's flow gives a whole paging
 * stream per filter, the stream of the newest filter is followed.
 */
@Suppress("UNCHECKED_CAST")
val MovieListFragment.pages: Flow<PagingData<Any>>
    get() = (createPagingSource() as Flow<Any?>).flatMapLatest { value ->
        if (value is Flow<*>) value as Flow<PagingData<Any>> else flowOf(value as PagingData<Any>)
    }

/**
 * The view's lifecycle is only available between onCreateView and onDestroyView; reading it
 * outside that span throws.
 */
val MovieListFragment.lifecycleOwner: LifecycleOwner
    get() = viewLifecycleOwner

/**
 * Shows the empty state, the list or the progress bar for the adapter's load state; the search
 * screen's movies tab, as its people and companies tabs, shows no empty state for an empty query.
 */
fun MovieListFragment.onAdapterState(states: CombinedLoadStates) {
    // For the search tab, an empty query hides the no-results layout. Every other screen always
    // allows it.
    showLoadState(getBinding(), getMoviesAdapter().itemCount, states, this !is AlternateFirstTabFragment || query.isNotEmpty())
}

/**
 * The cast fails unless moviesViewModel holds a MovieRepository.
 */
val MyListsFragment.viewModel: MovieRepository
    get() = moviesViewModel.value as MovieRepository

val MyListsFragment.itemId: Long
    get() = categoryId

val MyListsFragment.lifecycleOwner: LifecycleOwner
    get() = viewLifecycleOwner

/** As MovieListFragment.onAdapterState, for the adapter the category screen made. */
fun MyListsFragment.onAdapterState(adapter: MainListAdapter, states: CombinedLoadStates) {
    // A null binding means the view is gone, and the state is then ignored.
    val binding = binding ?: return
    showLoadState(binding, adapter.itemCount, states)
}

/**
 * The no-results layout shows only when loading is idle, nothing was loaded and showEmpty holds
 * (it does not for an empty search query); the list only when it holds items; the progress bar
 * while anything loads.
 */
internal fun showLoadState(binding: android.support.v4.media.MovieGridBinding, itemCount: Int, states: CombinedLoadStates, showEmpty: Boolean = true) {
    // Each visibility is worked out on its own. For example, with 5 items and a load under way,
    // both the list and the progress bar show, and the no-results layout stays hidden.
    val idle = util.Utils.isIdle(states)
    (binding.N as View).visibility = if (idle && itemCount == 0 && showEmpty) View.VISIBLE else View.GONE
    (binding.Q as View).visibility = if (itemCount > 0) View.VISIBLE else View.GONE
    (binding.P as View).visibility = if (idle) View.GONE else View.VISIBLE
}

/**
 * The movies of one category, sorted and limited to genres by the My Lists filter; a new filter
 * replaces the paging stream of the previous one.
 */
@Suppress("UNCHECKED_CAST")
fun MovieRepository.pagesFor(categoryId: Long): Flow<PagingData<Any>> {
    val repository = this
    // transformLatest cancels the previous filter's pager when a new filter arrives, so only the
    // newest filter's pages reach the list.
    return (myLists as Flow<Any>).transformLatest { filter ->
        val pager = Pager(PagingConfig(20)) {
            // A new source is built on each invalidation, always with the same category and the
            // filter of this round.
            CategoryMoviesQuery(repository, categoryId, filter as Filter).produce() as PagingSource<Int, Any>
        }
        // emitAll suspends for as long as the pager emits, and cachedIn ties the cached pages to
        // the view model's scope.
        emitAll(pager.flow.cachedIn(repository.viewModelScope))
    }
}

/** The adapter's combined load states (loadStateFlow under its short name). */
val y0.l1_2.f: Flow<CombinedLoadStates>
    get() = loadStateFlow

/** Hands a page generation to the adapter; suspends until a newer one replaces it. */
suspend fun y0.l1_2.r(data: PagingData<Any>) {
    submitData(data)
}
