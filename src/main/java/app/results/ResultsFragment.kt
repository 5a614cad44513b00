package app.results

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list screen that shows its results once loaded (DispatchLambda 19): the empty layout when the
 * adapter has no items, else the list; the progress bar then goes.
 */
interface ResultsFragment {
    val binding: Views
    /**
     * Its item count after loading decides whether the empty layout or the list is shown.
     */
    val adapter: RecyclerView.Adapter<*>

    /** The list screen's views: empty state, list and progress bar. */
    interface Views {
        val noResultsLayout: View
        val recyclerView: View
        val progressBar: View
    }
}
