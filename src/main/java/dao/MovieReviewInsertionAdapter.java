package dao;

import androidx.room.RoomDatabase;

/**
 * Room's insertion adapters of movie_review: kind 0 replaces a review with the same id, kind 1
 * keeps the stored one.
 */
public final class MovieReviewInsertionAdapter extends TableInsertionAdapter {
    public MovieReviewInsertionAdapter(RoomDatabase database, int kind) {
        // Any kind other than 0, not only 1, gives IGNORE.
        super(database, "movie_review", kind == 0 ? "REPLACE" : "IGNORE");
    }
}
