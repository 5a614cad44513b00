package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of movie_top_rated.
 */
public final class MovieTopRatedChangeAdapter extends TableChangeAdapter {
    public MovieTopRatedChangeAdapter(RoomDatabase database, int kind) {
        // kind passes through unchanged; only the table name is fixed here.
        super(database, "movie_top_rated", kind);
    }
}
