package compat;

import java.util.WeakHashMap;

/**
 * Per-view property animators kept by the view helpers.
 */
public final class ViewAnimatorRegistry {

    /**
     * Keys are weak, so an entry goes once its view is no longer reachable.
     */
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewAnimatorRegistry() {
    }
}
