package app.browse

import androidx.recyclerview.widget.RecyclerView
import app.results.ResultsFragment

/**
 * A browsing list screen (DispatchLambda 21 and the ids without a case of their own): shows the
 * empty layout or the list once loaded, like app.results.ResultsFragment.
 */
interface BrowseListFragment {
    val binding: ResultsFragment.Views
    /**
     * Star-projected, so any adapter fits, but no item type is known here.
     */
    val adapter: RecyclerView.Adapter<*>
}
