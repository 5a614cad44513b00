package app.database;

import androidx.lifecycle.LiveData;

/**
 * Room's tracking LiveData as the dialogs name it: a query result that is computed again whenever
 * one of its tables changes (see app.db.TrackingLiveData).
 */
public abstract class LiveQuery<T> extends LiveData<T> {
}
