/*
 * Ties a movie id to a second movie id under an integer type code, as an immutable value object
 * with equality over all three ints.
 */
package app.movie.entity;

public final class MovieDetailMovieEntity {
    public final int movieDetailMovieId;
    public final int movieId;
    public final int type;

    public MovieDetailMovieEntity(int movieDetailMovieId, int movieId, int type) {
        this.movieDetailMovieId = movieDetailMovieId;
        this.movieId = movieId;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "MovieDetailMovieEntity(id=0, movieDetailMovieId=" + this.movieDetailMovieId + ", movieId=" + this.movieId + ", type=" + this.type + ")";
    }

    /**
     * Example: movieDetailMovieId 1, movieId 2 and type 3 give ((0*31 + 1)*31 + 2)*31 + 3 = 1026.
     * Equals below reads the same three fields, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        // the id is always 0
        return ((((0 * 31) + this.movieDetailMovieId) * 31) + this.movieId) * 31 + this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailMovieEntity)) {
            return false;
        }
        MovieDetailMovieEntity movieDetailMovieEntity = (MovieDetailMovieEntity) other;
        // A difference in any one of the three ints makes the objects unequal, and swapping the
        // two ids produces a different value.
        if (this.movieDetailMovieId != movieDetailMovieEntity.movieDetailMovieId || this.movieId != movieDetailMovieEntity.movieId || this.type != movieDetailMovieEntity.type) {
            return false;
        }
        return true;
    }
}
