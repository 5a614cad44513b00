package adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's shared statement of a DAO; the selector picks the statement: 3 clears video, 5 clears a
 * person search by label, 8 takes a movie out of a category, 9 clears the popular people, 10
 * clears a now-playing list by label.
 */
public final class DaoPreparedStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int selector;

    public DaoPreparedStatement(Object owner, RoomDatabase database, int selector) {
        super(database);
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    protected String createQuery() {
        // Selectors 5, 8 and 10 need their ? placeholders bound before running; 3 and 9 clear
        // whole tables.
        switch (selector) {
            case 3:
                return "DELETE FROM video";
            case 5:
                return "DELETE FROM person_search WHERE label = ?";
            case 8:
                return "DELETE FROM category_movie WHERE category_id = ? AND movie_id = ?";
            case 9:
                return "DELETE FROM person_popular";
            // Any selector other than 3, 5, 8 and 9 falls here, 10 included.
            default:
                return "DELETE FROM movie_now_playing WHERE label = ?";
        }
    }
}
