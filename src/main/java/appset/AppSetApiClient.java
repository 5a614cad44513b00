/*
 * Requests app set ID info from the remote service through the shared RemoteApi call machinery.
 * Before any remote call, getAppSetIdInfo checks that the service is present at the required
 * version; if not, it returns an already failed task with status code 17 instead of calling out.
 * Otherwise it builds an ApiCall carrying the app set ID feature, an IndexedCallback bound to this
 * client and a fixed call id, and hands it to doCall. The static API descriptor is built once and
 * passed to every instance's base constructor.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.ApiCall;
import apis.ApiDescriptor;
import appsetid.AppSetFeatures;
import appsetid.AppSetIdClient;
import async.PendingTaskImpl;
import availability.ApiFeature;
import availability.AvailabilityChecker;
import dispatch.IndexedCallback;
import factory.ClientFactory;
import mediator.RemoteMediatorBase;
import remote.OptionsHolder;
import remote.RemoteApi;
import remote.RemoteSettings;
import remote.StatusException;
import util.ThreadUtils;

public final class AppSetApiClient extends RemoteApi implements AppSetIdClient {
  /**
   * Created once in the static block below, so every instance registers under the same
   * "AppSet.API" descriptor.
   */
  public static final ApiDescriptor API;

  static {
    ThreadUtils threadUtils = new ThreadUtils();
    API = new ApiDescriptor("AppSet.API", new ClientFactory(1), threadUtils);
  }

  public final Context context;
  public final AvailabilityChecker availability;

  @Override
  public final PendingTaskImpl getAppSetIdInfo() {
    AvailabilityChecker appSetService = this.availability;
    Context context = this.context;

    // A nonzero result means the service is missing or too old; the version checked is the same
    // one AppSetClient.getMinApkVersion reports.
    if (appSetService.checkAvailability(context, 212800000) != 0) {
          // Status 17 is one of the codes CallbackAdapter (kind 0) turns into a fallback to the
          // locally stored app set ID.
          return RemoteMediatorBase.failedTask(new StatusException(new Status(17, null, null, null)));
        }
    ApiCall builder = new ApiCall();
    builder.features = new ApiFeature[]{AppSetFeatures.appSetId};
    builder.body = new IndexedCallback(23, this);
    // Failures are left to the caller rather than resolved automatically.
    builder.autoResolve = false;
    builder.callId = 27601;
    // The builder's features, resolve flag and call id are copied into a fresh ApiCall before
    // dispatch.
    return doCall(0, new ApiCall(builder, builder.features, builder.autoResolve, builder.callId));
  }

  public AppSetApiClient(Context context, AvailabilityChecker availability) {
    // No API options and the default remote settings.
    super(context, API, OptionsHolder.none, RemoteSettings.defaults);
    this.context = context;
    this.availability = availability;
  }
}
