/*
 * Client-side proxy that turns method calls into binder transactions on the remote object. Each
 * method writes the RemoteService descriptor first, then its arguments in a fixed order, and sends
 * them with a method-specific transaction code. It then rethrows any exception the remote side
 * reported, through readException, and reads its result from the reply. Both parcels are recycled
 * in finally, so they are released even when transact or readException throws.
 */
package app.ipc;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.CallbackImpl;

import parcels.ParcelHelper;

public final class CallbackProxy implements RemoteService {
    /**
     * Binder of the remote service; it must be set before any call, and asBinder returns it.
     */
    public IBinder remote;

    /**
     * Transaction 7 sends the callback and the uri; a nonzero reply int means true, e.g. 1 gives
     * true and 0 gives false.
     */
    public final boolean sendUri(RemoteCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelHelper.writeTypedObject(data, uri);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 2 carries only a zero long after the token and returns whether the reply int is
     * nonzero.
     */
    public final boolean ping() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeLong(0L);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Transaction 4 writes the callback, uri and bundle, then a trailing int of -1; the receiver
     * reads fields in this order, so the order must stay fixed.
     */
    public final boolean notifyUriWithExtras(RemoteCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelHelper.writeTypedObject(data, uri);
            ParcelHelper.writeTypedObject(data, bundle);
            data.writeInt(-1);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 3 carries only the callback binder after the token.
     */
    public final boolean sendCallback(CallbackImpl binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(binder);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 11 carries the same callback, uri and bundle as transaction 4, but without the
     * trailing -1.
     */
    public final boolean requestUriWithExtras(RemoteCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            ParcelHelper.writeTypedObject(data, uri);
            ParcelHelper.writeTypedObject(data, bundle);
            this.remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 8 returns the raw reply int instead of turning it into a boolean.
     */
    public final int sendStringWithExtras(RemoteCallback callback, String str, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(str);
            ParcelHelper.writeTypedObject(data, bundle);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
