/*
 * Derives the table and the conflict mode from the selector in the constructor's super call,
 * before the fields are set, so both lookups are static and read only their argument.
 */
package adapters;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the translation and related-movie DAOs: 15 movie_translation (replacing), 16 movie_detail_movie.
 */
public final class DaoInsertionAdapter extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public DaoInsertionAdapter(Object owner, Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    /**
     * Any selector other than 15 gets movie_detail_movie, as 16 does.
     */
    static String table(int selector) {
        switch (selector) {
            case 15:
                return "movie_translation";
            case 16:
                return "movie_detail_movie";
            default:
                return "movie_detail_movie";
        }
    }

    /**
     * Only 15 gets REPLACE; 16 and every other selector get IGNORE.
     */
    static String mode(int selector) {
        switch (selector) {
            case 15:
                return "REPLACE";
            case 16:
                return "IGNORE";
            default:
                return "IGNORE";
        }
    }
}
