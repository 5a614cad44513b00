package remote;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.ApiCall;
import apis.ApiDescriptor;
import async.PendingTaskImpl;
import async.TaskCompletion;

/**
 * Base of a client of one Play services API: its calls run in the Play services process. That
 * process does not exist here (the availability check never finds it), so a call is not bound
 * anywhere and its task fails with status 17 (API not connected); the body is never run.
 */
public abstract class RemoteApi {
    public static final int API_NOT_CONNECTED = 17;

    public final Context apiContext;
    public final ApiDescriptor api;
    public final OptionsHolder options;
    public final RemoteSettings settings;

    public RemoteApi(Context context, ApiDescriptor api, OptionsHolder options, RemoteSettings settings) {
        // Keeps the application context, so a client never holds on to a short-lived activity
        // passed in.
        this.apiContext = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Starts a call of the given type (0 read, 1 write); its task completes with the reply. */
    public final PendingTaskImpl doCall(int type, ApiCall call) {
        TaskCompletion completion = new TaskCompletion();
        // The task is failed before it is returned, so callers never see it pending. The message
        // names the API, and the status is always 17.
        completion.setException(new StatusException(new Status(API_NOT_CONNECTED, api.name + " is not available on this device.", null, null)));
        return completion.task;
    }
}
