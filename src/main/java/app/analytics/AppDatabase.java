/*
 * Holds one lazily opened private SQLite database for a MeasurementRoot. The constructor raises
 * root.expectedCount and init() raises root.readyCount, which pairs each registered part with its
 * initialization.
 */
package app.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The local measurement database, google_app_measurement.db, opened on the worker thread.
 */
public final class AppDatabase {
    public final MeasurementRoot root;
    public SQLiteDatabase database;

    public AppDatabase(MeasurementRoot root) {
        this.root = root;
        root.expectedCount++;
    }

    public final void init() {
        this.root.readyCount++;
    }

    public final Context getContext() {
        return this.root.context;
    }

    public final AppLogger logger() {
        return this.root.logger();
    }

    public final void checkThread() {
    }

    public final void open() {
        getWritableDatabase();
    }

    public final SQLiteDatabase getWritableDatabase() {
        // The first call opens or creates the file, and later calls reuse the same handle, so
        // open() and checkSchema() share one connection.
        if (this.database == null) {
            this.database = getContext().openOrCreateDatabase("google_app_measurement.db", Context.MODE_PRIVATE, null);
        }
        return this.database;
    }

    public final void checkSchema() {
        // IF NOT EXISTS leaves an existing table and its rows untouched on repeated calls.
        getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
    }
}
