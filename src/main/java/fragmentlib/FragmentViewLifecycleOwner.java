package fragmentlib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import fragment.ReviewRelationLoader;
import fragment.ViewLifecycleOwner;
import fragments.ViewOwner;
import m0.n0_2;

/**
 * The lifecycle owner of a fragment's view under the names the files use; its lifecycle is the
 * view's, which ends when the view is destroyed.
 */
public final class FragmentViewLifecycleOwner implements ViewOwner, ReviewRelationLoader, ViewLifecycleOwner, n0_2 {

    public final LifecycleOwner owner;

    private androidx.savedstate.SavedStateRegistryController savedStateController;

    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        // One wrapper stands for one view's owner; the fragments make a new wrapper when the
        // view's owner changes.
        this.owner = owner;
    }

    /** The controller of the view's saved state (restored from the fragment's saved view state). */
    public final androidx.savedstate.SavedStateRegistryController getSavedStateController() {
        if (savedStateController == null) {
            // Made once and kept; the cast throws ClassCastException unless owner is a
            // SavedStateRegistryOwner.
            savedStateController = androidx.savedstate.SavedStateRegistryController.create((androidx.savedstate.SavedStateRegistryOwner) owner);
        }
        return savedStateController;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Every call is passed on, so the state always matches the wrapped owner's.
        return owner.getLifecycle();
    }
}
