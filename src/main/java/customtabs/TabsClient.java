package customtabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * androidx.browser's CustomTabsClient under the name the files use: a connection to the browser's
 * custom tabs service.
 */
public final class TabsClient {
    public final CustomTabsClient client;

    public TabsClient(CustomTabsClient client) {
        this.client = client;
    }

    /** The package of the browser that offers custom tabs, or null when none does. */
    public static String findServicePackage(Context context) {
        // A null package list lets androidx.browser consider every installed browser.
        return CustomTabsClient.getPackageName(context, null);
    }

    /** A new session with the service; null when the service refused it. */
    public CustomTabsSession newSession(CustomTabsCallback callback) {
        // Callers must check for null before they build an intent with the session.
        return client.newSession(callback);
    }
}
