package app.movie.data;

import dao.QueryResultCallable;

/**
 * Compute function of the observed number of favourite people; see dao.QueryResultCallable.
 */
public final class FavoritePersonCountQuery extends QueryResultCallable {
    /**
     * Only passes its arguments on to QueryResultCallable.
     */
    public FavoritePersonCountQuery(Object owner, Object query, int kind) {
        super(owner, query, kind);
    }
}
