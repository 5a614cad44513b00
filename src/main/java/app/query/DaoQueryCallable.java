package app.query;

import dao.QueryResultCallable;

/**
 * Compute function of the observed number of favourite companies; see dao.QueryResultCallable.
 */
public final class DaoQueryCallable extends QueryResultCallable {
    public DaoQueryCallable(Object owner, Object query, int kind) {
        // All behaviour comes from QueryResultCallable; kind is passed on unchanged.
        super(owner, query, kind);
    }
}
