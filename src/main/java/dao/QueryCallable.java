package dao;

import dao.QueryResultCallable;

/**
 * Compute function of an observed query of the lists screens (the categories, the number of movies in a category); see dao.QueryResultCallable.
 */
public final class QueryCallable extends QueryResultCallable {
    /**
     * kind is passed on, but call() never reads it.
     */
    public QueryCallable(Object owner, Object query, int kind) {
        super(owner, query, kind);
    }
}
