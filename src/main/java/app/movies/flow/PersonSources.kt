package app.movies.flow

import app.movie.data2.Image
import app.sync.PeopleViewModel

/** The person view model of the image grid. */
internal fun MovieGridFragment.viewModel(): PeopleViewModel = viewModel.value as PeopleViewModel

/** The images the grid shows, in grid order. */
internal fun MovieGridFragment.getItems(): List<Any?> = items

/**
 * Opens the image viewer on image, paging through all of the person's images; the person's name
 * is the viewer's search text.
 */
internal fun showImage(viewModel: PeopleViewModel, personId: Int, image: Image, images: List<Any?>) {
    val person = viewModel.person
    // The name is used only when the loaded person is the one these images belong to; otherwise
    // the viewer gets null.
    val name = if (person != null && person.id == personId) person.name else null
    runtime.RuntimeHelpers.showImages(viewModel.getApplication(), name, image, images)
}

/** The person's movies as stored in person_detail_movie (StoreTask's person-movies query). */
@Suppress("UNCHECKED_CAST")
internal fun app.sync.MovieRepository.pagingSource(person: app.movie.entity.Person): androidx.paging.PagingSource<Int, Any> =
    app.datastore.StoreTask(this, 8, person).produce() as androidx.paging.PagingSource<Int, Any>

/**
 * Shows a person list's load state: the no-results layout only when nothing loads and nothing was
 * loaded, the list when it holds items, the progress bar while anything loads. kind tells the
 * screens apart (6 a person's movie grid, 21 the person lists).
 */
internal class ResourceUpdate(
    private val fragment: androidx.fragment.app.Fragment,
    private val kind: Int,
    private val adapter: app.adapter.MainListAdapter
) : kotlinx.coroutines.flow.FlowCollector<androidx.paging.CombinedLoadStates> {

    override suspend fun emit(value: androidx.paging.CombinedLoadStates) {
        // A null binding drops the update.
        val binding = when (fragment) {
            is FilterGridFragment -> fragment.binding
            else -> (fragment as PersonListFragment).getBinding()
        } ?: return
        val idle = util.Utils.isIdle(value)
        // Read at emit time, so the count covers every page submitted so far. Example: an idle
        // load with 0 items shows only N; a running load over 20 items shows Q and P and hides N.
        val count = adapter.itemCount
        (binding.N as android.view.View).visibility = if (idle && count == 0) android.view.View.VISIBLE else android.view.View.GONE
        (binding.Q as android.view.View).visibility = if (count > 0) android.view.View.VISIBLE else android.view.View.GONE
        (binding.P as android.view.View).visibility = if (idle) android.view.View.GONE else android.view.View.VISIBLE
    }
}
