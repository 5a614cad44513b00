package Q;

import java.util.WeakHashMap;

/**
 * Core's ViewCompat state under the name the files use: per-view property animators.
 */
public final class Z_2 {

    /**
     * Weak keys drop a view's entry once the view is unreachable.
     */
    public static final WeakHashMap a = new WeakHashMap();

    private Z_2() {
    }
}
