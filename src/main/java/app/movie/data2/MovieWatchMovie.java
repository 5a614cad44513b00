/*
 * Pairs a movie with an optional watch record for it, compared on both.
 */
package app.movie.data2;

import app.movie.entity.MovieEntity;
import app.movie.entity.MovieWatch;
import collections.Checks;

public final class MovieWatchMovie {
    public final MovieWatch movieWatch;

    public final MovieEntity movie;

    /**
     * Only the movie is required; movieWatch may be null.
     */
    public MovieWatchMovie(MovieWatch movieWatch, MovieEntity movieEntity) {
        // The check runs before either field is assigned, so a null movie throws and no instance
        // is built.
        Checks.checkParameter("movie", movieEntity);
        this.movieWatch = movieWatch;
        this.movie = movieEntity;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovieWatchMovie)) {
            return false;
        }
        MovieWatchMovie movieWatchMovie = (MovieWatchMovie) object;
        MovieWatch movieWatch = movieWatchMovie.movieWatch;
        if (!Checks.areEqual(this.movieWatch, movieWatch)) {
            return false;
        }
        if (!Checks.areEqual(this.movie, movieWatchMovie.movie)) {
            return false;
        }
        return true;
    }

    /**
     * Here the optional watch is the term multiplied by 31 and the required movie is added last. A
     * watch hash of 2 and a movie hash of 7 give 2*31+7 = 69.
     */
    public final int hashCode() {
        // Hashes movieWatch, treating a null watch accepted by the constructor as zero.
        return this.movie.hashCode() + ((this.movieWatch == null ? 0 : this.movieWatch.hashCode()) * 31);
    }

    public final String toString() {
        MovieWatch movieWatch = this.movieWatch;
        MovieEntity movieEntity = this.movie;
        StringBuilder sb = new StringBuilder("MovieWatchMovie(movieWatch=");
        sb.append(movieWatch);
        sb.append(", movie=");
        sb.append(movieEntity);
        sb.append(")");
        return sb.toString();
    }
}
