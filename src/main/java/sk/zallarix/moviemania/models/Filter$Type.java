/*
 * A fixed set of ten filter categories; @Keep stops code shrinking from removing or renaming them.
 */
package sk.zallarix.moviemania.models;

import androidx.annotation.Keep;

@Keep
public enum Filter$Type {
    MyLists,
    FavoriteMovies,
    FavoritePeople,
    FavoriteCompanies,
    PopularMovies,
    Genres,
    NowPlaying,
    Upcoming,
    TopRated,
    MovieRate
}
