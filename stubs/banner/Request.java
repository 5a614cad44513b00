// Stand-in for Mobile Ads' ad request: the data it carries.
package banner;

import adclient.AdRequestData;

public final class Request {
    public final AdRequestData data = new AdRequestData();
}
