package dao;

import androidx.room.RoomDatabase;

/**
 * Room's insertion adapter shared by several list DAOs; the selector picks the table: 0
 * category_movie, 1 person_popular, 3 movie_upcoming, 4 movie_now_playing. Rows that already
 * exist are kept.
 */
public final class MergedInsertionAdapter extends TableInsertionAdapter {
    public final int selector;

    public MergedInsertionAdapter(RoomDatabase database, int selector) {
        // The table name is computed before super runs. That is why table() is static and takes
        // the selector as a parameter instead of reading the field.
        super(database, table(selector), "IGNORE");
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 0:
                return "category_movie";
            case 1:
                return "person_popular";
            case 3:
                return "movie_upcoming";
            // Every selector other than 0, 1 and 3 lands here.
            default:
                return "movie_now_playing";
        }
    }
}
