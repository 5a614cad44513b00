// Stand-in for a UMP consent SDK internal error (shrunk name N2.W_2): a message and a code; a()
// logs it and gives it as a FormError.
package N2;

import android.util.Log;

import com.google.android.ump.FormError;

public class W_2 extends Exception {
    public final int a;

    public W_2(String message, int code) {
        super(message);
        this.a = code;
    }

    public FormError a() {
        Log.w("UserMessagingPlatform", getMessage());
        return new FormError(a, getMessage());
    }
}
