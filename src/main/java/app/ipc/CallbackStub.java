/*
 * Receiving side of the RemoteCallback interface: onTransact decodes each incoming transaction
 * code into its arguments and hands the work to the concrete CallbackImpl. Most codes read their
 * arguments and return early when the implementation has no callback set. Otherwise they post a
 * task to the implementation's handler, so the work runs there instead of on the binder thread.
 * Code 7 differs: it calls the callback directly and writes a bundle back in the reply. Every
 * branch casts this to CallbackImpl, so a subclass of any other type fails with a
 * ClassCastException.
 */
package app.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.BundleTask;
import callbacks.CallbackImpl;
import callbacks.LayoutTask;
import callbacks.MessageTask;
import callbacks.ResizeTask;
import callbacks.UriResultTask;

import com.google.android.gms.internal.ads.S8;

import tabs.NavigationTask;

public abstract class CallbackStub extends Binder implements RemoteCallback {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = RemoteCallback.DESCRIPTOR;
        // Only codes in the call range 1 to 16777215 must carry the descriptor; e.g. code 3 is
        // checked, while the descriptor query code below is not.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // interface descriptor query
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        switch (i) {
            case 2: {
                // Arguments are read in the exact order the sender wrote them: here an int, then a
                // bundle.
                int event = parcel.readInt();
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                // With no callback set, the call is dropped but still acknowledged with true.
                if (callback == null) {
                    return true;
                }
                // The trailing number given to each task is passed through unchanged; several
                // codes share one task class and differ only in it, e.g. BundleTask gets 1, 2, 3
                // and 0 for codes 4, 9, 11 and 12.
                binder.handler.post(new NavigationTask(binder, event, bundle, 3));
                return true;
            }
            case 3: {
                String string = parcel.readString();
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new MessageTask(binder, string, bundle, 0));
                return true;
            }
            case 4: {
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    // Codes 4 and 5 write an empty exception header to the reply on both paths;
                    // codes 2, 3, 6 and 8 to 12 do not.
                    parcel2.writeNoException();
                    return true;
                }
                binder.handler.post(new BundleTask(binder, bundle, 1));
                parcel2.writeNoException();
                return true;
            }
            case 5: {
                String string = parcel.readString();
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    parcel2.writeNoException();
                    return true;
                }
                binder.handler.post(new MessageTask(binder, string, bundle, 1));
                parcel2.writeNoException();
                return true;
            }
            case 6: {
                int relation = parcel.readInt();
                Uri uri = (Uri) com.bumptech.glide.d_2.a(parcel, Uri.CREATOR);
                // A boolean arrives as an int, and any nonzero value means true.
                boolean z = parcel.readInt() != 0;
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new UriResultTask(binder, relation, uri, z, bundle));
                return true;
            }
            case 7: {
                // The leading string is read only to move past it and is not used.
                parcel.readString();
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                S8 callback = ((CallbackImpl) this).callback;
                Bundle result = null;
                if (callback != null) {
                    // Runs on the calling thread, since the reply must be filled before returning.
                    result = callback.b();
                }
                parcel2.writeNoException();
                // The reply holds a presence flag, then the bundle: 1 followed by its contents, or
                // just 0 when there is no callback or it returned null.
                if (result != null) {
                    parcel2.writeInt(1);
                    result.writeToParcel(parcel2, 1);
                    return true;
                }
                parcel2.writeInt(0);
                return true;
            }
            case 8: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new ResizeTask(binder, first, second, bundle));
                return true;
            }
            case 9: {
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new BundleTask(binder, bundle, 2));
                return true;
            }
            case 10: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                int fourth = parcel.readInt();
                int fifth = parcel.readInt();
                // Five ints are read before the bundle and passed to the layout task in the same
                // order.
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new LayoutTask(binder, first, second, third, fourth, fifth, bundle));
                return true;
            }
            case 11: {
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new BundleTask(binder, bundle, 3));
                return true;
            }
            case 12: {
                Bundle bundle = (Bundle) com.bumptech.glide.d_2.a(parcel, Bundle.CREATOR);
                CallbackImpl binder = (CallbackImpl) this;
                S8 callback = binder.callback;
                if (callback == null) {
                    return true;
                }
                binder.handler.post(new BundleTask(binder, bundle, 0));
                return true;
            }
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
