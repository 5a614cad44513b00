/*
 * Moves a fragment's view to one of four end states, picked by the int constants, when a
 * special-effects operation finishes.
 */
package effects;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fragment's view into the final state of a special-effects operation: removed from its
 * container, visible, gone or invisible.
 */
public final class StateApplier {
    public static final int REMOVED = 0;
    public static final int VISIBLE = 1;
    public static final int GONE = 2;
    public static final int INVISIBLE = 3;

    private StateApplier() {
    }

    /**
     * Any value other than 0, 1 or 2 falls to the default, so both 3 and unknown values make the
     * view invisible.
     */
    public static void apply(int state, View view, ViewGroup container) {
        switch (state) {
            case REMOVED:
                // Removes the view from whatever ViewGroup holds it, which need not be container;
                // a view with no parent is left alone.
                ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
                if (parent != null) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
                    }
                    parent.removeView(view);
                }
                return;
            case VISIBLE:
                // Adds the view only when it has no parent, so a view already attached is not
                // added twice.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
