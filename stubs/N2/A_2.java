// Stand-in for a UMP consent SDK internal (shrunk name N2.A_2): its main-thread Handler.
package N2;

import android.os.Handler;
import android.os.Looper;

public final class A_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private A_2() {
    }
}
