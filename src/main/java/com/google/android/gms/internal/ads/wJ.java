package com.google.android.gms.internal.ads;

import android.content.ComponentName;

import app.movie.data.CustomTabsHelper;
import customtabs.TabsClient;
import customtabs.TabsServiceConnection;

/**
 * Connection of a CustomTabsHelper (mode 12) to the browser's custom tabs service: the client is
 * kept in remoteSource while connected, and dropped with its session when the service goes away.
 */
public final class wJ extends TabsServiceConnection {
    public final CustomTabsHelper helper;

    public wJ(CustomTabsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, TabsClient client) {
        // Replaces any earlier client.
        helper.remoteSource = client;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Both are cleared so nothing keeps using the dead client. A later connect restores the
        // client but leaves cachedValue null.
        helper.remoteSource = null;
        helper.cachedValue = null;
    }
}
