// Stand-in for Play in-app review's service client. There is no Play Store here, so it has no
// service connection and every review request fails at once.
package review;

import android.content.Context;

import connection.ServiceConnector;
import playlog.PlayLogger;

public final class ReviewService {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = null;
    }
}
