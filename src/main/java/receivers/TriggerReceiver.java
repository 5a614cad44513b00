/*
 * Reacts to the TRIGGERS_AVAILABLE measurement broadcast by starting background work over the
 * core's frontend.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.BackgroundTask;
import analytics.MeasurementCore;

/**
 * Told when triggers are available; reads them off the worker (BackgroundTask).
 */
public final class TriggerReceiver extends BroadcastReceiver {
    public final MeasurementCore core;

    public TriggerReceiver(MeasurementCore core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            return;
        }
        // Runs BackgroundTask kind 0 on a new thread, so that work does not run inside onReceive.
        new Thread(new BackgroundTask(this.core.frontend, 0)).start();
    }
}
