// Stand-in for the Mobile Ads internal interstitial handle (shrunk name h2.J_2): keeps the
// full-screen callback wrapper it is given (l2). Declared to throw RemoteException like the
// service call it stands in for.
package h2;

import android.os.RemoteException;

public class J_2 {
    public r_2 a;

    public void l2(r_2 callback) throws RemoteException {
        this.a = callback;
    }
}
