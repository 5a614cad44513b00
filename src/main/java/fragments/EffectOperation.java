package fragments;

import android.view.View;

/**
 * One pending change of a fragment's view in a container, with the state the view ends in (see
 * effects.StateApplier).
 */
public final class EffectOperation {
    public final Target fragment;
    public final int finalState;

    public EffectOperation(View view, int finalState) {
        // Only the view is kept; with a null view, applying the operation changes nothing.
        this.fragment = new Target(view);
        this.finalState = finalState;
    }

    /** The fragment the operation is about, as far as the operation needs it: its view. */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }
}
