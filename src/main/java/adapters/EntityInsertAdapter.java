/*
 * Picks the table and the conflict mode from the selector inside the constructor's super call, so
 * both lookups are static; owner and selector are kept as given.
 */
package adapters;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the genre (12) and top-rated list (27) DAOs.
 */
public final class EntityInsertAdapter extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public EntityInsertAdapter(Object owner, Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    /**
     * Selector 12 writes to genre; 27 and any other value write to movie_top_rated.
     */
    static String table(int selector) {
        switch (selector) {
            case 12:
                return "genre";
            case 27:
                return "movie_top_rated";
            default:
                return "movie_top_rated";
        }
    }

    /**
     * Every selector yields IGNORE, whichever table it picked.
     */
    static String mode(int selector) {
        switch (selector) {
            case 12:
                return "IGNORE";
            case 27:
                return "IGNORE";
            default:
                return "IGNORE";
        }
    }
}
