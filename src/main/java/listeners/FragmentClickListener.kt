package listeners

import android.content.DialogInterface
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
