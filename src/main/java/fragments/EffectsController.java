package fragments;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import effects.StateApplier;

/**
 * Runs the pending view changes (effects) of the fragments in one container.
 */
public abstract class EffectsController {
    public final ViewGroup container;
    public final List<EffectOperation> effects = new ArrayList<>();

    protected EffectsController(ViewGroup container) {
        this.container = container;
    }

    /** Puts the operation's view into its final state and forgets the operation. */
    public final void applyOperation(EffectOperation operation) {
        // A fragment without a view has nothing to change, but the operation is still removed.
        if (operation.fragment.view != null) {
            StateApplier.apply(operation.finalState, operation.fragment.view, container);
        }
        // remove compares by identity here, and an operation not in the list leaves it unchanged.
        effects.remove(operation);
    }
}
