/*
 * A no-argument producer handed to ViewModelLazy, with one instance for each lookup role. invoke
 * picks the role from ownerType. Both helpers always go through requireActivity, so calling either
 * one before the fragment is attached throws. Callers pair codes 0/1, 2/3, 4/5 and 8/9, so that
 * the store and the factory of one lookup both come from the same activity.
 */
package app.movies.flow;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import app.functional.Producer;

import collections.Lambda;

import fragment.BaseFragment;

/**
 * Supplies the hosting activity's view model store (even types) or its default view model factory (odd types).
 */
public final class OwnerLambda extends Lambda implements Producer {
    /**
     * Chosen by the caller; only invoke gives it meaning, by picking between store and factory.
     */
    public final int ownerType;
    public final BaseFragment owner;

    public OwnerLambda(int ownerType, BaseFragment owner) {
        // Arity 0, matching the no-argument invoke below.
        super(0);
        this.ownerType = ownerType;
        this.owner = owner;
    }

    public final ViewModelProvider.Factory getFactory() {
        // Every case returns the same value, so the result does not depend on ownerType.
        switch (ownerType) {
            case 1:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore getViewModelStore() {
        // As in getFactory, all branches are identical and return the activity's store.
        switch (ownerType) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 2:
                return owner.requireActivity().getViewModelStore();
            case 4:
                return owner.requireActivity().getViewModelStore();
            case 6:
                return owner.requireActivity().getViewModelStore();
            default:
                return owner.requireActivity().getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // Only 0, 2, 4, 6 and 8 return the store; every other value falls to the default and
        // returns the factory. Example: 9 gives the factory, and so does 10, even though it is
        // even.
        switch (ownerType) {
            case 0:
                return getViewModelStore();
            case 1:
                return getFactory();
            case 2:
                return getViewModelStore();
            case 3:
                return getFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getFactory();
            case 6:
                return getViewModelStore();
            case 7:
                return getFactory();
            case 8:
                return getViewModelStore();
            default:
                return getFactory();
        }
    }
}
