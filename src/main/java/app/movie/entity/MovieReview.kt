package app.movie.entity

/**
 * Row of movie_review: one user review of a movie; updateDate is the stored epoch millis and id 0
 * lets the table number a new review.
 */
data class MovieReview(
    @JvmField val id: Long = 0,
    @JvmField val movieId: Int,
    @JvmField val userName: String?,
    @JvmField val avatarPath: String?,
    @JvmField val content: String?,
    @JvmField val rating: Float,
    @JvmField val updateDate: Long,
    @JvmField val url: String?
)
