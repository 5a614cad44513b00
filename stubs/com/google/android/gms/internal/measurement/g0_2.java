// Stand-in for the measurement SDK's event-listener wrapper
// (com.google.android.gms.internal.measurement.g0_2): wraps an app listener for registration.
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class g0_2 {
    public final EventListener a;

    public g0_2(EventListener listener) {
        this.a = listener;
    }
}
