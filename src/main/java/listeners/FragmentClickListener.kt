package listeners

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.movie.entity.CategoryEntity
import app.sync.MovieRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment

/**
 * A dialog button of a fragment, picked by kind; kind 1 is the confirm button of the My Lists
 * screen's delete-list dialog: the list of the selected tab is deleted.
 */
class FragmentClickListener(@JvmField val kind: Int, @JvmField val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (target as MoviesListsFragment).deleteSelectedList()
    }
}

/**
 * Deletes the list of the selected tab together with its movie links, off the main thread; the
 * tabs follow the category table.
 */
private fun MoviesListsFragment.deleteSelectedList() {
    // initialTab indexes categories, so it must be the selected tab's position in the same order.
    val category = movieListsAdapter.categories[initialTab] as CategoryEntity
    val repository = categoriesViewModel.value as MovieRepository
    // Off the main thread; the dialog closes without waiting for the delete.
    repository.viewModelScope.launch(Dispatchers.IO) {
        repository.database.categoryDao().deleteCategory(category)
    }
}
