/*
 * Keeps the dispatcher, and an EntityInsertAdapter built over it with kind 10, in final fields set
 * once in the constructor.
 */
package app.movie.data;

import app.database.Dispatcher;

public final class VideoDaoProvider implements RelationLoader {
    public Object deleteAdapter;
    public final Object database;
    public final Object insertAdapter;
    public Object updateAdapter;

    public VideoDaoProvider(Dispatcher dispatcher) {
        this.database = dispatcher;
        this.insertAdapter = new EntityInsertAdapter(dispatcher, 10);
        new VideoDeleteUpdateAdapter(dispatcher, 0);
        new VideoDeleteUpdateAdapter(dispatcher, 1);
    }
}
