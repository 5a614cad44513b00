/*
 * Builds a Room statement adapter for movie_top_rated whose mode depends on the selector: 0 yields
 * DELETE, while 1 or any other value yields UPDATE. The table is the same for every selector.
 */
package app.movie.data;

import dao.TableStatementAdapter;

/**
 * Room's deletion (0) or update (1) adapter of movie_top_rated.
 */
public final class MovieRelationAdapter extends TableStatementAdapter {
    public final int selector;

    public MovieRelationAdapter(Object database, int selector) {
        // Static helpers are needed here, as instance state does not exist until the super call
        // completes.
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 0:
                return "movie_top_rated";
            case 1:
                return "movie_top_rated";
            default:
                return "movie_top_rated";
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
