/*
 * Static pass-through to ViewCompat.setOnApplyWindowInsetsListener; it holds no state, and its
 * private constructor means it cannot be instantiated.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * ViewCompat.setOnApplyWindowInsetsListener under the name the movie screen uses.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setApplyListener(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
