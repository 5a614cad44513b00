package viewcompat;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Core's OneShotPreDrawListener.add under the name the person screen uses: the action runs once,
 * before the view is next drawn.
 */
public final class OneShotPreDraw {
    private OneShotPreDraw() {
    }

    public static OneShotPreDrawListener add(View view, Runnable action) {
        // The returned listener can be removed to cancel the action before it runs.
        return OneShotPreDrawListener.add(view, action);
    }
}
