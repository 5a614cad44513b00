package dispatch;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetIdCallbackImpl;
import async.TaskCompletion;

/**
 * Body of a remote call, run against the bound service; kind 23 asks the app set service for the
 * app set id, whose reply completes the task through an AppSetIdCallbackImpl.
 */
public final class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the interface token, then the callback binder, for the service's method 1. The call
     * is one-way, so there is no reply parcel, and the result comes back through the callback.
     */
    public final void accept(IInterface service, TaskCompletion completion) throws RemoteException {
        IBinder binder = service.asBinder();
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeStrongBinder(new AppSetIdCallbackImpl(completion));
            // One-way: the reply arrives on the callback.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even when transact throws; a one-way call does not read the data after it
            // returns.
            data.recycle();
        }
    }
}
