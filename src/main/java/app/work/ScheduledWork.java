package app.work;

import android.content.Context;

import app.store.DataStore;

/**
 * Upload scheduler of the event runtime, built from its context, event store and settings. It
 * schedules nothing: no report leaves the device.
 */
public final class ScheduledWork {
    public final Context context;
    public final DataStore store;
    public final WorkCache config;

    /**
     * Construction only stores the three references; nothing is scheduled and the store is not
     * read here.
     */
    public ScheduledWork(Context context, DataStore store, WorkCache config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
