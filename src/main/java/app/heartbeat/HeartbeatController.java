/*
 * Runs heartbeat work on the given executor through HeartbeatTask: registerHeartbeat records one
 * heartbeat, and getHeartbeatPayload drains the stored ones into an encoded string. Both first
 * check that the user is unlocked on API 24 and above, and return an already completed task if
 * not; below 24 the check is skipped. Both tasks read storage while holding this controller's
 * lock.
 */
package app.heartbeat;

import compat.UnlockState;

import tasks.Task;

import android.content.Context;
import android.os.Build;

import callback.Storage;

import remote.RemoteMediatorBase;

import stores.StoreProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatFetcher, HeartbeatFlusher {
    public final Context context;

    public final Storage storage;

    public final Storage auxStorage;

    /**
     * An empty set makes registerHeartbeat record nothing.
     */
    public final Set sdkTags;

    public final Executor executor;

    public HeartbeatController(Context context, String persistenceKey, Set sdkTags, Storage auxStorage, Executor executor) {

         this.storage = new StoreProvider(context, persistenceKey);
         this.sdkTags = sdkTags;
         this.executor = executor;
         this.auxStorage = auxStorage;
         this.context = context;
    }

    public final Task getHeartbeatPayload() {
        boolean readyToSendHeartBeats = true;
        if (Build.VERSION.SDK_INT >= 24) {
            readyToSendHeartBeats = UnlockState.isUnlocked(this.context);
        }
        if (!readyToSendHeartBeats) {
            // A locked device gives an empty payload, and the stored heartbeats are left as they
            // are.
            return RemoteMediatorBase.completed("");
        }
        return RemoteMediatorBase.submit(new HeartbeatTask(0, this), this.executor);
    }

    public final void registerHeartbeat() {
        if (this.sdkTags.size() <= 0) {
            // This completed task is discarded, as is the submitted one below, so callers of
            // registerHeartbeat never get a task to wait on.
            RemoteMediatorBase.completed(null);
            return;
        }
        boolean readyToSendHeartBeats = true;
        if (Build.VERSION.SDK_INT >= 24) {
            readyToSendHeartBeats = UnlockState.isUnlocked(this.context);
        }
        if (!readyToSendHeartBeats) {
            RemoteMediatorBase.completed(null);
        } else {
            RemoteMediatorBase.submit(new HeartbeatTask(1, this), this.executor);
        }
    }
}
