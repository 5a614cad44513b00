// Stand-in for the media source event listener (shrunk name ads.qN).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface qN {
    // load completed
    void O(int windowIndex, mN periodId, fN info, gL data);

    // load canceled
    void g(int windowIndex, mN periodId, fN info, gL data);

    // load error
    void K(int windowIndex, mN periodId, fN info, gL data, IOException error, boolean wasCanceled);

    // load started
    void c0(int windowIndex, mN periodId, fN info, gL data);

    // downstream format changed
    void q(int windowIndex, mN periodId, gL data);
}
