/*
 * Holds one person_detail_movie link between a person and a movie as an immutable value, with
 * equality over its id and both linked ids.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person_detail_movie: links a person to a movie they took part in.
 */
public final class PersonDetailMovie {
    public final long id;
    public final int personId;
    public final int movieId;

    public PersonDetailMovie(long id, int personId, int movieId) {
        this.id = id;
        this.personId = personId;
        this.movieId = movieId;
    }

    /**
     * Fixes id at 0. Equality includes id, so links of person 3 and movie 550 built this way are
     * equal to each other but not to a stored row with id 4.
     */
    public PersonDetailMovie(int personId, int movieId) {
        this.id = 0L;
        this.personId = personId;
        this.movieId = movieId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonDetailMovie)) {
            return false;
        }
        PersonDetailMovie that = (PersonDetailMovie) other;
        return id == that.id && personId == that.personId && movieId == that.movieId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, personId, movieId);
    }

    @Override
    public String toString() {
        return "PersonDetailMovie(id=" + id + ", personId=" + personId + ", movieId=" + movieId + ")";
    }
}
