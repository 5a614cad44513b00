package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.W_2;

/**
 * Sends a result back to a waiting caller as a Bundle under "r".
 */
public final class ResultSender {
    public final void sendLong(W_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null value throws NullPointerException when it is
        // unboxed.
        bundle.putLong("r", value);
        try {
            receiver.l0(bundle);
        } catch (RemoteException e) {
            // The error is logged and not rethrown, so the caller gets no result.
            Log.w("FA", "Error returning long value to wrapper", e);
        }
    }
}
