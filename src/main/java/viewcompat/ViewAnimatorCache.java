package viewcompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view animator store under the name R8 gave it: values kept for a view while
 * the view lives.
 */
public final class ViewAnimatorCache {
    /**
     * Weak keys: an entry goes once nothing else holds its view.
     */
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewAnimatorCache() {
    }
}
