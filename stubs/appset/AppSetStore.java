// Stand-in for the Play services app-set id store: the id and its times are kept in the app's own
// preferences file "app_set_id_storage"; markUsed records the time of the latest use.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetStore {
    public final Context context;

    public AppSetStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void markUsed(Context context) throws AppSetException {
        if (!prefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
