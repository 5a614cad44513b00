/*
 * Groups four untyped slots for a database, two adapters and a cache, none of which are set here.
 */
package app.movie.data;

public final class CachedDaoHolder implements RelationLoader {
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object cache;
}
