package threading;

import android.os.Looper;

/**
 * Whether the caller runs on the main thread.
 */
public final class ThreadCheck {
    private ThreadCheck() {
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, which compares false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
