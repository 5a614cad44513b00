package database;

import dao.QueryResultCallable;

/**
 * Compute function of the observed rating of a movie; see dao.QueryResultCallable.
 */
public final class DaoCallable extends QueryResultCallable {
    /**
     * kind is passed on, but call() never reads it.
     */
    public DaoCallable(Object owner, Object query, int kind) {
        super(owner, query, kind);
    }
}
