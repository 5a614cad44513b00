/*
 * Describes how ServiceClient binds to the app set service: the feature list, minimum service
 * version, start action and interface descriptor it needs, and how the returned binder becomes an
 * IInterface.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionFailureListener;
import api.ConnectionListener;
import appsetid.AppSetFeatures;
import availability.ApiFeature;
import client.ClientConfig;
import client.ServiceClient;

public final class AppSetClient extends ServiceClient {
  @Override
  public final ApiFeature[] getApiFeatures() {
    return AppSetFeatures.all;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields a null interface.
    if (iBinder == null) {
      return null;
    }
    // A binder in the same process can return its own local object for this descriptor; that
    // object is reused when it is already a BinderHolder, and any other binder is wrapped in a new
    // one.
    IInterface localInterface =
        iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
    return localInterface instanceof BinderHolder
        ? (BinderHolder) localInterface
        : new BinderHolder(iBinder);
  }

  @Override
  public final int getMinApkVersion() {
    // Matches the version AppSetApiClient checks before it issues a call.
    return 212800000;
  }

  @Override
  public final boolean isFeatureFlagEnabled() {
    // Reported as enabled unconditionally.
    return true;
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.appset.service.START";
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal the descriptor passed to queryLocalInterface above, or local lookups never match.
    return "com.google.android.gms.appset.internal.IAppSetService";
  }

  public AppSetClient(
      Context context,
      Looper looper,
      int i,
      ClientConfig clientConfig,
      ConnectionListener connectionListener,
      ConnectionFailureListener failureListener) {
    // All arguments go unchanged to the base client.
    super(context, looper, i, clientConfig, connectionListener, failureListener);
  }
}
