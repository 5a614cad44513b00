package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of category_movie.
 */
public final class CategoryMovieChangeAdapter extends TableChangeAdapter {
    public CategoryMovieChangeAdapter(RoomDatabase database, int kind) {
        super(database, "category_movie", kind);
    }
}
