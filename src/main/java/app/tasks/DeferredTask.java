package app.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Work posted after start-up by action 6 of CompanyRelationLoader; kind 1 writes the app's
 * compiled-code profile (the profile installer's deferred write) on a background thread.
 */
public final class DeferredTask implements Runnable {
    public final Context context;
    public final int kind;

    public DeferredTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The application context keeps the thread from holding on to an activity.
        final Context appContext = context.getApplicationContext();
        // A new thread keeps the profile write off the thread that runs this task.
        new Thread(() -> ProfileInstaller.writeProfile(appContext)).start();
    }
}
