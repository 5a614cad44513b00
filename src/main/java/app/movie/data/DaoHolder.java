/*
 * Untyped holder for a database and its adapters; ListWriteCallable casts the fields it reads.
 */
package app.movie.data;

public final class DaoHolder implements RelationLoader {

    public Object database;

    public Object insertAdapter;

    public Object deleteAdapter;

    public Object updateAdapter;

    public Object statementPool;
}
