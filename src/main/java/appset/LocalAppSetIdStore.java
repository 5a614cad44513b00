package appset;

import android.content.Context;
import android.content.SharedPreferences;

import appsetid.AppSetIdClient;
import appsetid.AppSetIdInfo;
import async.PendingTaskImpl;
import async.TaskCompletion;

import java.util.UUID;

/**
 * App set id kept by the app itself when Play services cannot give one: a random id in
 * SharedPreferences, renewed when it was last used more than 13 months ago. Its scope is 1 (app).
 */
public final class LocalAppSetIdStore implements AppSetIdClient {
    /**
     * 33,696,000,000 ms is 390 days, that is 13 months of 30 days.
     */
    public static final long EXPIRY_MILLIS = 33696000000L;

    public static LocalAppSetIdStore instance;

    public final SharedPreferences preferences;

    public LocalAppSetIdStore(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public final synchronized String getId() {
        long now = System.currentTimeMillis();
        String id = this.preferences.getString("app_set_id", null);
        long lastUsed = this.preferences.getLong("app_set_id_last_used_time", -1L);
        // A missing id, a missing timestamp, or more than 390 days unused all get a fresh random
        // id.
        if (id == null || lastUsed == -1L || now - lastUsed > EXPIRY_MILLIS) {
            id = UUID.randomUUID().toString();
            // commit, not apply, so the new id is on disk before it is returned.
            this.preferences.edit().putString("app_set_id", id).commit();
        }
        // Written on every call, so steady use keeps the same id indefinitely.
        this.preferences.edit().putLong("app_set_id_last_used_time", now).commit();
        return id;
    }

    @Override
    public final PendingTaskImpl getAppSetIdInfo() {
        TaskCompletion completion = new TaskCompletion();
        // The task is already complete when returned.
        completion.setResult(new AppSetIdInfo(getId(), 1));
        return completion.task;
    }
}
