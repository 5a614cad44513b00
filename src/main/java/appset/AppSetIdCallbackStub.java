/*
 * Handles incoming binder transactions for the app set ID callback. Transaction code 1 carries an
 * optional Status and an optional info parcel; it converts the parcel to AppSetIdInfo and
 * completes the callback's task with either the result or a StatusException. Any other code in the
 * user range is reported as unhandled.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import appsetid.AppSetIdInfo;
import appsetid.AppSetInfoParcel;
import async.TaskCompletion;
import remote.StatusException;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
      throws RemoteException {
    return dispatchTransaction(i, parcel, parcel2, i2);
  }

  public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply,
      int flags)
      throws RemoteException {
    boolean handled = true;
    // Codes above the user range are offered to Binder's own handling first.
    if (transactionCode <= 16777215) {
      // Rejects a parcel whose sender did not write this object's interface descriptor, which
      // AppSetIdCallbackImpl sets through attachInterface.
      data.enforceInterface(getInterfaceDescriptor());
    } else if (super.onTransact(transactionCode, data, reply, flags)) {
      return true;
    }
    if (transactionCode != 1) {
      handled = false;
    } else {

        Parcelable.Creator<Status> statusCreator = Status.CREATOR;

      // Each object is preceded by an int marker, where 0 means null; status must be read before
      // info because that is the order they were written in.
      Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
        Parcelable.Creator<AppSetInfoParcel> infoCreator = AppSetInfoParcel.CREATOR;
      AppSetInfoParcel info = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
      // Assumes the receiving object is an AppSetIdCallbackImpl, the subclass that holds the
      // TaskCompletion.
      AppSetIdCallbackImpl impl = (AppSetIdCallbackImpl) this;
      AppSetIdInfo result = info != null ? new AppSetIdInfo(info.id, info.type) : null;

      int statusCode = status.J;
      TaskCompletion callback = impl.callback;

      // A status code of zero or below counts as success, and the result is null when no info
      // parcel was sent. A positive code fails the task with a StatusException, which
      // CallbackAdapter kind 0 inspects.
      if (statusCode <= 0) {
        callback.setResult(result);
      } else {
        callback.task.setException(new StatusException(status));
      }
    }
    return handled;
  }
}
