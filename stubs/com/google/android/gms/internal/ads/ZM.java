// Stand-in for a composite media source (shrunk name ads.ZM) with its two event dispatchers c and
// d. Child periods, windows and times map to the same values in the parent.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class ZM {
    public qM c = new qM(new CopyOnWriteArrayList<>(), null);
    public qM d = new qM(new CopyOnWriteArrayList<>(), null);

    public mN w(Object childId, mN periodId) {
        return periodId;
    }

    public int u(Object childId) {
        return 0;
    }

    public long v(Object childId, long time) {
        return time;
    }
}
