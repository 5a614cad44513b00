package compat;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Core's HandlerCompat under the name the files use.
 */
public final class AsyncHandlers {

    private AsyncHandlers() {
    }

    /** A handler whose messages are not held back by display sync barriers. */
    public static Handler createAsync(Looper looper) {
        // Its messages skip vsync barriers, so they may run ahead of pending layout and drawing.
        return HandlerCompat.createAsync(looper);
    }
}
