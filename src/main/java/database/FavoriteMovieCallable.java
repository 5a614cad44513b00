package database;

import dao.QueryResultCallable;

/**
 * Compute function of the observed favourite row of a movie; see dao.QueryResultCallable.
 */
public final class FavoriteMovieCallable extends QueryResultCallable {
    /**
     * kind is passed on, but call() never reads it.
     */
    public FavoriteMovieCallable(Object owner, Object query, int kind) {
        super(owner, query, kind);
    }
}
