// Stand-in for the app set id feature list of Play services (appsetid.AppSetFeatures).
package appsetid;

import availability.ApiFeature;

/**
 * The app set id features of Play services.
 */
public final class AppSetFeatures {
    public static final ApiFeature appSetId = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] all = {appSetId};

    private AppSetFeatures() {
    }
}
