/*
 * Holds one movie translation row. The constructor's isoCode and description come out as the
 * fields iso31661 and overview, which Java reads directly.
 */
package app.movie.entity

/**
 * Row of movie_translation: a movie's title, tagline, overview and homepage in the language of
 * the country isoCode (iso_3166_1).
 */
class MovieTranslation(
    movieId: Int,
    isoCode: String?,
    title: String?,
    tagline: String?,
    description: String?,
    homepage: String?
) {
    @JvmField val movieId: Int = movieId
    @JvmField val iso31661: String? = isoCode
    @JvmField val title: String? = title
    @JvmField val tagline: String? = tagline
    @JvmField val overview: String? = description
    @JvmField val homepage: String? = homepage

    /**
     * Compares all six fields because the class is not a data class; hashCode uses the same six.
     */
    override fun equals(other: Any?): Boolean =
        other is MovieTranslation && movieId == other.movieId && iso31661 == other.iso31661 &&
            title == other.title && tagline == other.tagline && overview == other.overview &&
            homepage == other.homepage

    override fun hashCode(): Int = java.util.Objects.hash(movieId, iso31661, title, tagline, overview, homepage)

    override fun toString(): String =
        "MovieTranslation(movieId=$movieId, iso31661=$iso31661, title=$title, tagline=$tagline, overview=$overview, homepage=$homepage)"
}
