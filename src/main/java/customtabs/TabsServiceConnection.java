package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.browser.customtabs.ClientFactory;

/**
 * androidx.browser's CustomTabsServiceConnection under the name the files use: set appContext
 * before binding; once the browser's custom tabs service is connected it is handed over as a
 * TabsClient.
 */
public abstract class TabsServiceConnection implements ServiceConnection {
    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The client needs a context, so a connection that arrives before appContext is set fails
        // here.
        if (appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an application context has been provided.");
        }
        // The subclass receives the client already wrapped and never handles the raw binder.
        onCustomTabsServiceConnected(name, new TabsClient(ClientFactory.create(service, name, appContext)));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsClient client);
}
