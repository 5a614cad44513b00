/*
 * Forwards a receiver registration, permission, handler and flags included, unchanged to the
 * five-argument Context.registerReceiver.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Receiver registration with export flags (API 33 and up).
 */
public final class Api33Receivers {
    private Api33Receivers() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        // As with the platform call, a null handler runs onReceive on the main thread and a null
        // permission admits any sender.
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
