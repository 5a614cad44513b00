/*
 * Pairs a watch place with an optional watch record, compared on both. The layout matches
 * MovieWatchMovie, with the watch place in the movie's role.
 */
package app.movie.data2;

import app.movie.entity.MovieWatch;
import app.movie.entity.WatchPlaceEntity;
import collections.Checks;

import com.google.android.gms.internal.ads.h8;

public final class MovieWatchWatchPlace {
    public static final h8 Companion = new h8(1, 0);
    public static final app.movie.entity.ItemDiffCallback CREATOR = new app.movie.entity.ItemDiffCallback(12);
    public final MovieWatch movieWatch;
    public final WatchPlaceEntity watchPlace;

    /**
     * Only the watch place is checked. movieWatch can be null, and both equality and hashing
     * handle that.
     */
    public MovieWatchWatchPlace(MovieWatch movieWatch, WatchPlaceEntity watchPlaceEntity) {
        Checks.checkParameter("watchPlace", watchPlaceEntity);
        this.movieWatch = movieWatch;
        this.watchPlace = watchPlaceEntity;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovieWatchWatchPlace)) {
            return false;
        }
        MovieWatchWatchPlace movieWatchWatchPlace = (MovieWatchWatchPlace) object;
        MovieWatch movieWatch = movieWatchWatchPlace.movieWatch;
        if (!Checks.areEqual(this.movieWatch, movieWatch)) {
            return false;
        }
        if (!Checks.areEqual(this.watchPlace, movieWatchWatchPlace.watchPlace)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The watch hash is multiplied by 31 and the place hash is added, so with no watch the
        // result is just the place hash. A watch hash of 3 and a place hash of 4 give 97.
        return this.watchPlace.hashCode() + ((this.movieWatch == null ? 0 : this.movieWatch.hashCode()) * 31);
    }

    public final String toString() {
        MovieWatch movieWatch = this.movieWatch;
        WatchPlaceEntity watchPlaceEntity = this.watchPlace;
        StringBuilder sb = new StringBuilder("MovieWatchWatchPlace(movieWatch=");
        sb.append(movieWatch);
        sb.append(", watchPlace=");
        sb.append(watchPlaceEntity);
        sb.append(")");
        return sb.toString();
    }
}
