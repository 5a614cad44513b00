/*
 * Zero-argument producer whose kind chooses what invoke returns: the fragment itself, a
 * ViewModelStore or a ViewModelProvider.Factory. Each store and factory comes from the fragment's
 * hosting activity through requireActivity. View models obtained through them are therefore
 * activity-scoped and shared across fragments of that activity. The kind switches inside
 * defaultFactory and viewModelStore have no effect on the result, because every case in them
 * returns the same expression.
 */
package app.moviedetail.ui;

import app.functional.Producer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class StoreProvider extends Lambda<Object> implements Producer {
    /**
     * Fixed at construction, and only invoke's switch makes it change the result.
     */
    public final int kind;
    /**
     * Holds the Fragment itself, which kinds 0 and 1 return unchanged.
     */
    public final Fragment ownerProducer;

    public StoreProvider(int kind, Fragment owner) {
        // Passes arity 0 to the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.ownerProducer = owner;
    }

    /**
     * Every case returns the activity's default factory, whatever the kind. requireActivity throws
     * IllegalStateException when the fragment has no activity.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        int kind = this.kind;
        Fragment owner = this.ownerProducer;
        switch (kind) {
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Every case returns the activity's ViewModelStore, whatever the kind, so store and factory
     * share the same activity scope.
     */
    public final ViewModelStore viewModelStore() {
        int kind = this.kind;
        Fragment owner = this.ownerProducer;
        switch (kind) {
            case 3:
                return owner.requireActivity().getViewModelStore();
            case 5:
                return owner.requireActivity().getViewModelStore();
            case 7:
                return owner.requireActivity().getViewModelStore();
            case 9:
                return owner.requireActivity().getViewModelStore();
            case 11:
                return owner.requireActivity().getViewModelStore();
            case 13:
                return owner.requireActivity().getViewModelStore();
            case 15:
                return owner.requireActivity().getViewModelStore();
            case 17:
                return owner.requireActivity().getViewModelStore();
            case 19:
                return owner.requireActivity().getViewModelStore();
            case 21:
                return owner.requireActivity().getViewModelStore();
            case 23:
                return owner.requireActivity().getViewModelStore();
            case 25:
                return owner.requireActivity().getViewModelStore();
            case 27:
                return owner.requireActivity().getViewModelStore();
            default:
                return owner.requireActivity().getViewModelStore();
        }
    }

    // Kinds 0 and 1 give the owner itself; from 2 on even kinds give the store, odd kinds the factory
    @Override
    public final Object invoke() {
        // Worked examples: kind 7 is odd, so invoke calls defaultFactory and returns the
        // activity's factory. Kind 28 is even, so it returns the activity's ViewModelStore.
        switch (this.kind) {
            case 0:
                return this.ownerProducer;
            case 1:
                return this.ownerProducer;
            case 2:
                return viewModelStore();
            case 3:
                return defaultFactory();
            case 4:
                return viewModelStore();
            case 5:
                return defaultFactory();
            case 6:
                return viewModelStore();
            case 7:
                return defaultFactory();
            case 8:
                return viewModelStore();
            case 9:
                return defaultFactory();
            case 10:
                return viewModelStore();
            case 11:
                return defaultFactory();
            case 12:
                return viewModelStore();
            case 13:
                return defaultFactory();
            case 14:
                return viewModelStore();
            case 15:
                return defaultFactory();
            case 16:
                return viewModelStore();
            case 17:
                return defaultFactory();
            case 18:
                return viewModelStore();
            case 19:
                return defaultFactory();
            case 20:
                return viewModelStore();
            case 21:
                return defaultFactory();
            case 22:
                return viewModelStore();
            case 23:
                return defaultFactory();
            case 24:
                return viewModelStore();
            case 25:
                return defaultFactory();
            case 26:
                return viewModelStore();
            case 27:
                return defaultFactory();
            case 28:
                return viewModelStore();
            // Kinds above 28 and negative kinds fall through to the factory.
            default:
                return defaultFactory();
        }
    }
}
