/*
 * Links one movie id to one genre id as an immutable pair, with value equality over both ids.
 */
package app.movie.entity;

public final class MovieDetailGenreEntity {
    public final int movieId;
    public final int genreId;

    public MovieDetailGenreEntity(int movieId, int genreId) {
        this.movieId = movieId;
        this.genreId = genreId;
    }

    @Override
    public final String toString() {
        return "MovieDetailGenreEntity(movieId=" + this.movieId + ", genreId=" + this.genreId + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the ids as movieId*31 + genreId, so movieId 10 with genreId 3 hashes to 313.
        // Distinct pairs can collide, such as (0, 313), and equals tells them apart.
        return (this.movieId * 31) + this.genreId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailGenreEntity)) {
            return false;
        }
        MovieDetailGenreEntity movieDetailGenreEntity = (MovieDetailGenreEntity) other;
        if (this.movieId != movieDetailGenreEntity.movieId || this.genreId != movieDetailGenreEntity.genreId) {
            return false;
        }
        return true;
    }
}
