// Stand-in for Mobile Ads' banner view: its controller loads a request. No ad ever fills here.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdRequestData;

public class BannerView extends FrameLayout {
    public final Controller controller = new Controller();

    public BannerView(Context context) {
        super(context);
    }

    public static final class Controller {
        public AdRequestData lastRequest;

        public void load(AdRequestData data) {
            this.lastRequest = data;
        }
    }
}
