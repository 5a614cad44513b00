package app.movie.entity

/** The movie whose reviews a review list pages through. */
class ReviewQuery(@JvmField val movieId: Int)
