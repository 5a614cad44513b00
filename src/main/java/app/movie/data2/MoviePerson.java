/*
 * Pairs a movie's person entry with an optional favorite record, compared on both.
 */
package app.movie.data2;

import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.MovieDetailPersonEntity;
import collections.Checks;

public final class MoviePerson {
    public final MovieDetailPersonEntity moviePerson;
    public final FavoritePersonEntity favorite;

    /**
     * Neither argument is checked. favorite may be null and hashes as 0, while hashCode calls
     * moviePerson.hashCode() directly, so moviePerson needs to be non-null before hashing.
     */
    public MoviePerson(MovieDetailPersonEntity moviePersonEntity, FavoritePersonEntity favoritePersonEntity) {
        this.moviePerson = moviePersonEntity;
        this.favorite = favoritePersonEntity;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof MoviePerson)) {
            return false;
        }

        MoviePerson moviePerson = (MoviePerson) (object);

        MovieDetailPersonEntity movieDetailPersonEntity = moviePerson.moviePerson;

        if (!Checks.areEqual(this.moviePerson, movieDetailPersonEntity)) {
            return false;
        }

        return Checks.areEqual(this.favorite, moviePerson.favorite);
    }

    public final int hashCode() {
        int iHashCode = moviePerson.hashCode() * 31;
        FavoritePersonEntity favoritePersonEntity = this.favorite;
        // For example, a moviePerson hash of 5 with no favorite gives 5*31 = 155.
        return iHashCode + (favoritePersonEntity != null ? favoritePersonEntity.hashCode() : 0);
    }

    public final String toString() {
        MovieDetailPersonEntity movieDetailPersonEntity = moviePerson;
        FavoritePersonEntity favoritePersonEntity = favorite;
        StringBuilder sb = new StringBuilder("MoviePerson(moviePerson=");
        sb.append(movieDetailPersonEntity);
        sb.append(", favorite=");
        sb.append(favoritePersonEntity);
        sb.append(")");

        return sb.toString();
    }
}
