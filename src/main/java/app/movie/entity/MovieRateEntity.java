/*
 * Records an integer rate for a movie together with a long dateAdded value, as an immutable value
 * object.
 */
package app.movie.entity;

public final class MovieRateEntity {
    public final int movieId;
    public final int rate;
    public final long dateAdded;

    public MovieRateEntity(int movieId, int rate, long dateAdded) {
        this.movieId = movieId;
        this.rate = rate;
        this.dateAdded = dateAdded;
    }

    @Override
    public final String toString() {
        return "MovieRateEntity(movieId=" + this.movieId + ", rate=" + this.rate + ", dateAdded=" + this.dateAdded + ")";
    }

    @Override
    public final int hashCode() {
        // Example: movieId 3, rate 8 and dateAdded 10 give (3*31 + 8)*31 + 10 = 3141. For
        // dateAdded values below 2^32 the XOR fold leaves the number unchanged.
        return (((this.movieId * 31) + this.rate) * 31) + (int) (this.dateAdded ^ (this.dateAdded >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieRateEntity)) {
            return false;
        }
        MovieRateEntity movieRateEntity = (MovieRateEntity) other;
        // All three fields take part, so the same movie and rate recorded with two different
        // dateAdded values are two distinct values.
        if (this.movieId != movieRateEntity.movieId || this.rate != movieRateEntity.rate || this.dateAdded != movieRateEntity.dateAdded) {
            return false;
        }
        return true;
    }
}
