/*
 * Lazily builds one PreferencesDataStore per delegate and caches it; it is read like a property
 * whose receiver is a Context. On the first access, inside the lock, it asks produceMigrations for
 * the migration list. It gives StoreFactory a StoreTask of kind 0, which resolves the backing file
 * from the name. It then combines the wrapped migrations, the error policy and the coroutine scope
 * into a DataStoreImpl. Later calls return the cached store without locking, and the constructor
 * fields are read only during that first build.
 */
package app.datastore;

import app.config.FlagConfig;

import app.core.DataStoreImpl;
import app.core.ErrorPolicy;
import app.core.MigrationWrapper;

import app.coroutine.ContextHolder;

import app.functional.Unary;

import app.policy.NoOpPolicy;

import app.preferences.PreferencesDataStore;
import app.preferences.StoreFactory;

import app.reflect.PropertyRef;

import app.storage.Handler;

import app.util.Intrinsics;

import android.content.Context;

import java.util.List;

public final class PreferencesDataStoreDelegate {
    public final String name;
    public final Handler serializer;
    public final Unary produceMigrations;
    public final ContextHolder scope;
    /**
     * Volatile so that a thread seeing a non-null store on the unlocked fast path also sees it
     * fully built; it is written only inside the lock.
     */
    public volatile PreferencesDataStore instance;
    /**
     * Monitor used by getValue to serialize the first creation of the store.
     */
    public final Object lock;

    public PreferencesDataStoreDelegate(String str, Handler handler, Unary unary, ContextHolder coroutineScope) {
        Intrinsics.checkNotNullParameter("name", str);
        this.name = str;
        this.serializer = handler;
        this.produceMigrations = unary;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    // Lazily creates the store once, guarded by double-checked locking
    public final PreferencesDataStore getValue(Object thisRef, PropertyRef property) {
        PreferencesDataStore preferencesDataStore;
        // thisRef must be a Context; any other receiver fails this cast with a ClassCastException.
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter("thisRef", context);
        Intrinsics.checkNotNullParameter("property", property);
        PreferencesDataStore preferencesDataStore2 = this.instance;
        if (preferencesDataStore2 == null) {
            synchronized (this.lock) {
                // Re-checked under the lock because another thread may have built the store after
                // the unlocked read; skipping this would create a second store.
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    ErrorPolicy errorPolicy = this.serializer;
                    Unary unary = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue("applicationContext", applicationContext);
                    // Migrations are produced only here, once, and from the application context
                    // rather than from thisRef itself.
                    List list = (List) unary.invoke(applicationContext);
                    ContextHolder coroutineScope = this.scope;
                    StoreTask storeTask = new StoreTask(applicationContext, 0, this);
                    Intrinsics.checkNotNullParameter("migrations", list);
                    Intrinsics.checkNotNullParameter("scope", coroutineScope);
                    StoreFactory storeFactory = new StoreFactory(storeTask, 0);
                    // A null serializer handler falls back to NoOpPolicy as the store's error
                    // policy.
                    if (errorPolicy == null) {
                        errorPolicy = new NoOpPolicy();
                    }
                    this.instance = new PreferencesDataStore(new DataStoreImpl(storeFactory, FlagConfig.wrap(new MigrationWrapper(list, null)), errorPolicy, coroutineScope));
                }
                preferencesDataStore = this.instance;
                Intrinsics.checkNotNull(preferencesDataStore);
            }
            return preferencesDataStore;
        }
        return preferencesDataStore2;
    }
}
