package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of movie_genre.
 */
public final class MovieGenreChangeAdapter extends TableChangeAdapter {
    public MovieGenreChangeAdapter(RoomDatabase database, int kind) {
        // Fixes the table so callers pass only the kind.
        super(database, "movie_genre", kind);
    }
}
