/*
 * Records that a movie was marked favorite and when, as an immutable value equal only to another
 * with the same movie id and timestamp; the one-argument constructor stamps the current time.
 */
package app.movie.entity;

public final class FavoriteMovieEntity {
    public final int movieId;
    public final long dateAdded;

    @Override
    public final String toString() {
        return "FavoriteMovieEntity(movieId=" + this.movieId + ", dateAdded=" + this.dateAdded + ")";
    }

    public FavoriteMovieEntity(int movieId) {
        this(movieId, System.currentTimeMillis());
    }

    public FavoriteMovieEntity(int movieId, long dateAdded) {
        this.movieId = movieId;
        this.dateAdded = dateAdded;
    }

    @Override
    public final int hashCode() {
        // Movie id 2 with dateAdded 5 hashes to 2*31+5 = 67.
        return this.movieId * 31 + (int) (this.dateAdded ^ this.dateAdded >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FavoriteMovieEntity)) {
            return false;
        } else {
            if (this.movieId != ((FavoriteMovieEntity) obj).movieId) {
                return false;
            } else {
                return this.dateAdded == ((FavoriteMovieEntity) obj).dateAdded;
            }
        }
    }

}
