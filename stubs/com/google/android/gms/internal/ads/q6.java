// Stand-in for Play services' base binder proxy (com.google.android.gms.internal.ads.q6): writes
// the interface token and transacts on the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class q6 implements IInterface {
    public final IBinder J;
    public final String K;

    public q6(IBinder remote, String descriptor, int unused) {
        this.J = remote;
        this.K = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.J;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel c0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.K);
        return data;
    }

    /** Transacts and returns the reply; the caller recycles it. */
    public final Parcel G1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.J.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Transacts and drops the reply. */
    public final void k2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.J.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
