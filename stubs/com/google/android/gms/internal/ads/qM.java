// Stand-in for a media source event dispatcher (shrunk name ads.qM): period a, listeners b. Each
// method hands the event to every listener.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.List;

public class qM {
    public final mN a;
    public final List<qN> b;

    public qM(List<qN> listeners, mN periodId) {
        this.b = listeners;
        this.a = periodId;
    }

    public void a(gL data) {
        for (qN listener : b) {
            listener.q(0, a, data);
        }
    }

    public void b(fN info, gL data) {
        for (qN listener : b) {
            listener.c0(0, a, info, data);
        }
    }

    public void c(fN info, gL data) {
        for (qN listener : b) {
            listener.O(0, a, info, data);
        }
    }

    public void d(fN info, gL data, IOException error, boolean wasCanceled) {
        for (qN listener : b) {
            listener.K(0, a, info, data, error, wasCanceled);
        }
    }

    public void e(fN info, gL data) {
        for (qN listener : b) {
            listener.g(0, a, info, data);
        }
    }
}
