// Stand-in for the UMP consent SDK's form view (shrunk name N2.n_2). There is no web form here:
// J is its handler, K its pending load task, and a() (an event for the form page) reaches nothing.
package N2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import android.support.v4.media.b_2;

public class n_2 extends FrameLayout {
    public final Handler J = new Handler(Looper.getMainLooper());
    public b_2 K;

    public n_2(Context context) {
        super(context);
    }

    public void a(String event, String payload) {
    }
}
