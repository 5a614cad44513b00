package viewcompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view animator store under the name the person screen uses.
 */
public final class ViewCompatState {
    /**
     * Holds the map ViewAnimatorCache.animators refers to when this class loads; no copy is made.
     */
    public static final WeakHashMap animatorMap = ViewAnimatorCache.animators;

    private ViewCompatState() {
    }
}
