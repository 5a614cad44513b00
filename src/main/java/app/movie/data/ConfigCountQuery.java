package app.movie.data;

import dao.QueryResultCallable;

/**
 * Compute function of the observed number of favourite movies; see dao.QueryResultCallable.
 */
public final class ConfigCountQuery extends QueryResultCallable {
    public ConfigCountQuery(Object owner, Object query, int kind) {
        // Only passes its arguments on to QueryResultCallable.
        super(owner, query, kind);
    }
}
