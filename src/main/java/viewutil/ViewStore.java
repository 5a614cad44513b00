package viewutil;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view store under the name R8 gave it: values kept for a view while the view
 * lives.
 */
public final class ViewStore {
    /**
     * Weak keys: an entry is dropped once its key is no longer strongly reachable.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStore() {
    }
}
