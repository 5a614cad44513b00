/*
 * Turns a selector into a table name and a conflict mode and passes both to TableStatementAdapter,
 * so one class serves two DAOs; owner and selector are kept on the instance.
 */
package app.dao;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the favourite-company (11) and review (25, replacing) DAOs.
 */
public final class OwnerInsertAdapter extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public OwnerInsertAdapter(Object owner, Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    /**
     * Selector 11 gives favorite_production_company; 25 and any other value give movie_review.
     */
    static String table(int selector) {
        switch (selector) {
            case 11:
                return "favorite_production_company";
            case 25:
                return "movie_review";
            default:
                return "movie_review";
        }
    }

    /**
     * IGNORE for 11 leaves an existing row as it is; REPLACE for 25 and any other value overwrites
     * the conflicting row.
     */
    static String mode(int selector) {
        switch (selector) {
            case 11:
                return "IGNORE";
            case 25:
                return "REPLACE";
            default:
                return "REPLACE";
        }
    }
}
