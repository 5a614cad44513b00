package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionFailureListener;
import api.ConnectionListener;
import availability.ApiFeature;

/**
 * Base of a Play services client: what a subclass names (descriptor, start action, minimum
 * version, features) is what binding would use. No Play services exists here, so it never binds.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig config;
    public final ConnectionListener connectionListener;
    public final ConnectionFailureListener failureListener;

    /**
     * Stores every collaborator as given, with no null checks; nothing here connects or calls the
     * listeners.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.config = config;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /**
     * Each feature returned here is one that binding would request.
     */
    public abstract ApiFeature[] getApiFeatures();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract boolean isFeatureFlagEnabled();

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    /**
     * Always false here; a subclass that does not override this never reports a connection.
     */
    public boolean isConnected() {
        return false;
    }
}
