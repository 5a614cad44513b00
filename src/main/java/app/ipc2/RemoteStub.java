/*
 * Binder endpoint that receives result transactions and forwards them to the owning
 * CallbackParcel's onResult. Attaching itself under the descriptor lets queryLocalInterface in the
 * same process return this object directly instead of a proxy.
 */
package app.ipc2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteStub extends Binder implements IResultCallback {
    public final CallbackParcel callback;

    public RemoteStub(CallbackParcel callback) {
        this.callback = callback;
        attachInterface(this, IResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        // Codes 1 to 16777215 form the user call range up to LAST_CALL_TRANSACTION, so only those
        // check the interface token the caller must write first.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(IResultCallback.DESCRIPTOR);
        }
        // Interface descriptor query
        if (code == 1598968902) {
            reply.writeString(IResultCallback.DESCRIPTOR);
            return true;
        }
        if (code != 1) {
            // Every code other than 1 and the descriptor query falls back to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
        // Code 1 reads the result code, then an int flag: non-zero means a Bundle follows and zero
        // means null, e.g. data 7, 0 calls onResult(7, null).
        int readInt = data.readInt();
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (data.readInt() != 0) {
            bundle = creator.createFromParcel(data);
        } else {
            bundle = null;
        }
        CallbackParcel callbackParcel = this.callback;
        callbackParcel.getClass();
        callbackParcel.onResult(readInt, bundle);
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
