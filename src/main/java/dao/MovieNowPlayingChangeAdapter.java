package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of movie_now_playing.
 */
public final class MovieNowPlayingChangeAdapter extends TableChangeAdapter {
    public MovieNowPlayingChangeAdapter(RoomDatabase database, int kind) {
        // Fixes the table so callers pass only the kind.
        super(database, "movie_now_playing", kind);
    }
}
