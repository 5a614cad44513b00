/*
 * Tags a movie id with a text label. Its fields match MovieNowPlayingEntity, but it is a separate
 * type, and the only constructor fixes id at 0.
 */
package app.movie.entity;

public final class MoviePopularEntity {
    public final long id;
    public final int movieId;
    public final String label;

    public MoviePopularEntity(int movieId, String label) {
        this.id = 0L;
        this.movieId = movieId;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "MoviePopularEntity(id=" + this.id + ", movieId=" + this.movieId + ", label=" + this.label + ")";
    }

    @Override
    public final int hashCode() {
        // label must not be null here. For example, movieId 2 gives (0*31 + 2)*31 = 62 before the
        // label's hash.
        return ((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An object of any other class is rejected here, even one with identical fields such as
        // MovieNowPlayingEntity.
        if (!(other instanceof MoviePopularEntity)) {
            return false;
        }
        MoviePopularEntity moviePopularEntity = (MoviePopularEntity) other;
        if (this.id != moviePopularEntity.id || this.movieId != moviePopularEntity.movieId || !a5.i_2.c(this.label, moviePopularEntity.label)) {
            return false;
        }
        return true;
    }
}
