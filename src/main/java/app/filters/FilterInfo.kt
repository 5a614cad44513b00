package app.filters

import app.filter.FilterDefaults
import app.movie.data2.Filter
import sk.zallarix.moviemania.models.`Filter$Type`

/**
 * The saved filter of a list type, as a list screen labels it.
 */
class FilterInfo(val filter: Filter) {
    /** The sort the filter applies, e.g. "popularity.desc". */
    fun label(): String = filter.sortKey

    companion object {
        /**
         * Reads the stored filter once; the FilterInfo does not follow later changes to it.
         */
        @JvmStatic
        fun of(type: `Filter$Type`): FilterInfo = FilterInfo(FilterDefaults.forType(type))
    }
}
