/*
 * Builds a Room insertion adapter for production_company_movie in IGNORE mode. The selector,
 * whether 8 or any other value, changes neither table nor mode and is kept in the field.
 */
package app.movie.data;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of production_company_movie (selector 8).
 */
public final class MovieEntityAdapter extends TableStatementAdapter {
    public final int selector;

    public MovieEntityAdapter(Object database, int selector) {
        // Both helpers are static because they are evaluated before super returns.
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 8:
                return "production_company_movie";
            default:
                return "production_company_movie";
        }
    }

    static String mode(int selector) {
        switch (selector) {
            case 8:
                return "IGNORE";
            default:
                return "IGNORE";
        }
    }
}
