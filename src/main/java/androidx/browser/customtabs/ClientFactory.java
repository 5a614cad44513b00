package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/**
 * Makes the library's CustomTabsClient for a service binder that an app-side connection
 * (customtabs.TabsServiceConnection) received; the client's constructor is package-private.
 */
public final class ClientFactory {
    private ClientFactory() {
    }

    /**
     * The class sits in the library's package so it may call that constructor. asInterface gives a
     * proxy for a remote binder, or the local implementation inside the same process.
     */
    public static CustomTabsClient create(IBinder service, ComponentName name, Context applicationContext) {
        return new CustomTabsClient(ICustomTabsService.Stub.asInterface(service), name, applicationContext);
    }
}
