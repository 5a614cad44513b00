// Stand-in for the measurement result receiver (com.google.android.gms.internal.measurement.W_2):
// a caller waiting for one value (here a session id) gets it through l0.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class W_2 {
    public Bundle result;

    public void l0(Bundle bundle) throws RemoteException {
        this.result = bundle;
    }
}
