package appset;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps the remote service binder as an {@link IInterface}.
 */
public final class BinderHolder implements IInterface {

  /**
   * The remote binder as given, unchecked.
   */
  public final IBinder binder;

  public BinderHolder(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
