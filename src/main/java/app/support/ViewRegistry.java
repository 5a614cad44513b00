package app.support;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Views that take part in a shared-element transition, each with the name it is matched by. The
 * map holds its views weakly, so a view that goes away leaves it.
 */
public final class ViewRegistry {
    /**
     * WeakHashMap is not thread-safe, so every access must share one thread or lock.
     */
    public static final WeakHashMap<View, String> views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
