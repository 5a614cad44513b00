/*
 * Builds a Room statement adapter for movie_review whose mode follows the selector: 0 gives
 * DELETE, and any other value gives UPDATE. Every selector names the same table.
 */
package app.movie.data;

import dao.TableStatementAdapter;

/**
 * Room's deletion (0) or update (1) adapter of movie_review.
 */
public final class DeleteUpdateAdapter extends TableStatementAdapter {
    public final int selector;

    public DeleteUpdateAdapter(Object database, int selector) {
        // The helpers are static because Java evaluates them inside the super call, before
        // selector is stored.
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 0:
                return "movie_review";
            case 1:
                return "movie_review";
            default:
                return "movie_review";
        }
    }

    static String mode(int selector) {
        switch (selector) {
            case 0:
                return "DELETE";
            case 1:
                return "UPDATE";
            default:
                return "UPDATE";
        }
    }
}
