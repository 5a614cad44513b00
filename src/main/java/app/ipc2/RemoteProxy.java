/*
 * Sends a result to a receiver in another process by writing the interface token, the code and an
 * optional Bundle into a parcel and calling transact.
 */
package app.ipc2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a result receiver in another process; send writes call code 1 one-way.
 */
public final class RemoteProxy implements IResultCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void send(int resultCode, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(resultCode);
            if (bundle != null) {
                // The 1 or 0 marker tells the reader whether a Bundle follows.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // FLAG_ONEWAY with a null reply returns without waiting for the receiver.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even if transact throws.
            data.recycle();
        }
    }
}
