/*
 * Opens the heartbeat store for one context and persistence key on the first get, then returns
 * that same store on every later call.
 */
package stores;

import android.content.Context;

import app.heartbeat.HeartbeatStore;
import callback.Storage;

/**
 * Gives the heartbeat store of one persistence key, opened on first use.
 */
public final class StoreProvider implements Storage {
    public final Context context;
    public final String persistenceKey;
    private HeartbeatStore store;

    public StoreProvider(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    /**
     * The method is synchronized, so two threads making the first call at the same time still open
     * only one store.
     */
    @Override
    public final synchronized Object get() {
        if (this.store == null) {
            this.store = new HeartbeatStore(this.context, this.persistenceKey);
        }
        return this.store;
    }
}
