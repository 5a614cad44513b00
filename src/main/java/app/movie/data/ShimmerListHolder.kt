package app.movie.data

/** The section row holder with a list and its loading shimmer (CustomTabsHelper kind 9). */
typealias ShimmerListHolder = CustomTabsHelper
