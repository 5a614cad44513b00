/*
 * Holds one movie_top_rated link from a movie to a list label as an immutable value, compared and
 * hashed by id, movie and label.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of movie_top_rated: one movie of the list cached under label (the filter or query key).
 */
public final class MovieTopRatedEntity {
    public final long id;
    public final int movieId;
    public final String label;

    public MovieTopRatedEntity(long id, int movieId, String label) {
        this.id = id;
        this.movieId = movieId;
        this.label = label;
    }

    /**
     * Fixes id at 0 for a new link; a link read back with another id is not equal to it, even for
     * the same movie and label.
     */
    public MovieTopRatedEntity(int movieId, String label) {
        this.id = 0L;
        this.movieId = movieId;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieTopRatedEntity)) {
            return false;
        }
        MovieTopRatedEntity that = (MovieTopRatedEntity) other;
        // Objects.equals lets a null label match only another null label.
        return id == that.id && movieId == that.movieId && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, movieId, label);
    }

    @Override
    public String toString() {
        return "MovieTopRatedEntity(id=" + id + ", movieId=" + movieId + ", label=" + label + ")";
    }
}
