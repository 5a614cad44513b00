package insets;

import java.util.WeakHashMap;

/**
 * View helpers; viewMap keeps per-view state without holding the views.
 */
public final class ViewSupport {
    /**
     * An entry disappears once its view is no longer strongly reachable elsewhere.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
