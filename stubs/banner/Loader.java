// Stand-in for Mobile Ads' ad loader: its service takes the converted request. No ad ever fills
// here, so the service loads nothing.
package banner;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class Loader {
    public final Context context;
    public final Service service = new Service();

    public Loader(Context context) {
        this.context = context;
    }

    public static final class Service {
        public void loadAd(Bundle request) throws RemoteException {
        }
    }
}
