package adapter;

import androidx.room.RoomDatabase;

import dao.TableInsertionAdapter;

/**
 * Room's insertion adapter for the DAOs the database wires by hand; the selector picks the
 * table: 7 movie_genre, 10 movie_top_rated, 19 person_detail (replacing the older fetch), 22
 * video, 26 person_search.
 */
public final class DaoInsertionAdapter extends TableInsertionAdapter {
    public final Object owner;
    public final int selector;

    public DaoInsertionAdapter(Object owner, RoomDatabase database, int selector) {
        // Only person_detail (19) replaces a conflicting row; the other tables keep the stored row
        // and drop the new one.
        super(database, table(selector), selector == 19 ? "REPLACE" : "IGNORE");
        this.owner = owner;
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 7:
                return "movie_genre";
            case 10:
                return "movie_top_rated";
            case 19:
                return "person_detail";
            case 22:
                return "video";
            // Any selector not listed, 26 included, maps to person_search.
            default:
                return "person_search";
        }
    }
}
