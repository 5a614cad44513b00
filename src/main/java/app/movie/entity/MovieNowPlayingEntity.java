/*
 * Tags a movie id with a text label as an immutable value. The only constructor fixes id at 0.
 */
package app.movie.entity;

public final class MovieNowPlayingEntity {
    public final long id;
    public final int movieId;
    public final String label;

    public MovieNowPlayingEntity(int movieId, String label) {
        this.id = 0L;
        this.movieId = movieId;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "MovieNowPlayingEntity(id=" + this.id + ", movieId=" + this.movieId + ", label=" + this.label + ")";
    }

    @Override
    public final int hashCode() {
        // With id 0 and movieId 4 the prefix is 4*31 = 124, and the label's hash is added to it.
        // label must not be null here.
        return ((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieNowPlayingEntity)) {
            return false;
        }
        MovieNowPlayingEntity movieNowPlayingEntity = (MovieNowPlayingEntity) other;
        // All three fields must match, so the same movie under two different labels gives two
        // distinct values.
        if (this.id != movieNowPlayingEntity.id || this.movieId != movieNowPlayingEntity.movieId || !a5.i_2.c(this.label, movieNowPlayingEntity.label)) {
            return false;
        }
        return true;
    }
}
