// Stand-in for a measurement SDK queued call (com.google.android.gms.internal.measurement.j0_2):
// kind 2 registers a wrapped listener once the measurement service is there.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class j0_2 implements Runnable {
    public final i0_2 measurement;
    public final g0_2 listener;
    public final int kind;

    public j0_2(i0_2 measurement, g0_2 listener, int kind) {
        this.measurement = measurement;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        i0_2.Service service = this.measurement.i;
        if (service == null) {
            return;
        }
        try {
            service.registerOnMeasurementEventListener(this.listener);
        } catch (RemoteException e) {
            Log.w(this.measurement.a, "Failed to register event listener", e);
        }
    }
}
