package sk.zallarix.moviemania.models;

import androidx.annotation.Keep;

/**
 * Outer class of the list types (the enum that Filter$Type.java holds as a piece of this nested
 * class).
 */
public final class Filter {
    private Filter() {
    }

    /**
     * Kept by name because the constants may be looked up by their names.
     */
    @Keep
    public enum Type {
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
}
