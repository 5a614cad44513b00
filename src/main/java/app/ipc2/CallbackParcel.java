/*
 * Parcelable carrier for a result callback. Reading resolves the stored binder to an
 * IResultCallback, and writing sends a binder whose incoming calls reach onResult. Writing creates
 * a RemoteStub for this object once and reuses it on later writes.
 */
package app.ipc2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcel implements Parcelable {
    public static final Parcelable.Creator<CallbackParcel> CREATOR = new android.support.v4.media.a_2(9);
    public IResultCallback binder;

    public CallbackParcel(Parcel parcel) {
        IResultCallback iResultCallback;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder in the parcel leaves binder null, so writing this object later creates a
        // fresh RemoteStub.
        if (readStrongBinder == null) {
            iResultCallback = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultCallback.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IResultCallback)) {
                iResultCallback = (IResultCallback) queryLocalInterface;
            } else {
                RemoteProxy remoteProxy = new RemoteProxy();
                remoteProxy.remote = readStrongBinder;
                iResultCallback = remoteProxy;
            }
        }
        this.binder = iResultCallback;
    }

    /**
     * Does nothing by default. RemoteStub calls it with each result code and optional Bundle, so
     * subclasses override it to receive results.
     */
    public void onResult(int resultCode, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Locked so that concurrent writes create at most one RemoteStub and all send the same
        // binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new RemoteStub(this);
            }
            dest.writeStrongBinder(this.binder.asBinder());
        }
    }
}
