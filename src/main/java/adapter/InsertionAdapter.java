/*
 * Maps a selector to the table and the conflict mode handed to TableStatementAdapter, so one class
 * serves four DAOs. Both lookups are static because they run inside the super call, before owner
 * and selector are set.
 */
package adapter;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the movie-detail DAOs; the selector picks the table: 13 movie_detail, 14 movie_detail_genre (both replacing a stored row), 20 movie_genre, 21 movie_now_playing.
 */
public final class InsertionAdapter extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public InsertionAdapter(Object owner, Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    /**
     * Any selector outside 13, 14, 20 and 21 falls to movie_now_playing, the same table as 21;
     * selector 5, for example, gives movie_now_playing.
     */
    static String table(int selector) {
        switch (selector) {
            case 13:
                return "movie_detail";
            case 14:
                return "movie_detail_genre";
            case 20:
                return "movie_genre";
            case 21:
                return "movie_now_playing";
            default:
                return "movie_now_playing";
        }
    }

    /**
     * This switch is separate from table, so a new selector needs a case in both. Anything but 13
     * or 14 gets IGNORE.
     */
    static String mode(int selector) {
        switch (selector) {
            case 13:
                return "REPLACE";
            case 14:
                return "REPLACE";
            case 20:
                return "IGNORE";
            case 21:
                return "IGNORE";
            default:
                return "IGNORE";
        }
    }
}
