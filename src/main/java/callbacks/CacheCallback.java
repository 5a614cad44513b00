/*
 * Room insertion adapter whose table name and conflict mode come from the selector, picked by the
 * static helpers before the super constructor runs.
 */
package callbacks;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the movie credits (17), movie companies (18) and favourite companies (4) DAOs.
 */
public final class CacheCallback extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public CacheCallback(Object owner, Object database, int selector) {
        // table and mode are static because they run as super arguments, before any instance field
        // of this object is set.
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 4:
                return "favorite_production_company";
            case 17:
                return "movie_detail_person";
            case 18:
                return "movie_detail_production_company";
            // An unknown selector falls to the default, movie_detail_production_company, the same
            // table as selector 18.
            default:
                return "movie_detail_production_company";
        }
    }

    /**
     * Every selector, known or not, yields IGNORE.
     */
    static String mode(int selector) {
        switch (selector) {
            case 4:
                return "IGNORE";
            case 17:
                return "IGNORE";
            case 18:
                return "IGNORE";
            default:
                return "IGNORE";
        }
    }
}
