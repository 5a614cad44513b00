package app.movie.entity

/**
 * Row of movie_release_date: a release of a movie in one country with its certification, date
 * (epoch millis), release type and note; id 0 lets the table number a new row.
 */
data class ReleaseDateRecord(
    @JvmField val id: Long = 0,
    @JvmField val movieId: Int,
    @JvmField val isoCode: String?,
    @JvmField val certification: String?,
    @JvmField val releaseDate: Long,
    @JvmField val type: Int,
    @JvmField val note: String?
) {
    /** The country of the release under the name the detail screen reads. */
    @JvmField val countryCode: String? = isoCode

    /** The release date under the name the detail screen reads. */
    @JvmField val date: Long = releaseDate
}
