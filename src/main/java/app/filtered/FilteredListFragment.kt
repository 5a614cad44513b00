package app.filtered

import app.results.ResultsFragment
import sk.zallarix.moviemania.models.`Filter$Type`

/**
 * A list screen with a filter (DispatchLambda 20): once loaded it also shows which filter is in use.
 */
interface FilteredListFragment : ResultsFragment {
    /**
     * Nullable: a list screen may have no filter type.
     */
    val filterType: `Filter$Type`?

    fun setFilterLabel(label: String)
}
