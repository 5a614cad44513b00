// Stand-in for the measurement SDK client (com.google.android.gms.internal.measurement.i0_2):
// a = log tag, e = registered listeners as (listener, wrapper) pairs, i = the measurement
// service, which never exists here, f = runs queued work on one background thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i0_2 {
    /** The measurement service that listeners register with. */
    public interface Service {
        void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException;
    }

    public final String a;
    public final List e = new ArrayList();
    public Service i;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public i0_2(String tag) {
        this.a = tag;
    }

    public final void f(Runnable task) {
        this.executor.execute(task);
    }
}
