package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of movie_upcoming.
 */
public final class MovieUpcomingChangeAdapter extends TableChangeAdapter {
    public MovieUpcomingChangeAdapter(RoomDatabase database, int kind) {
        // kind passes through unchanged; only the table name is fixed here.
        super(database, "movie_upcoming", kind);
    }
}
