package app.filter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import app.functional.Producer;

import collections.FunctionBase;

import androidx.fragment.app.Fragment;

/**
 * One class serves many lazy producers, picking behaviour by variant so each use site needs no
 * class of its own.
 */
public final class FragmentViewModelLazy extends collections.Lambda implements Producer {
    public final Fragment fragment;
    /**
     * Variant is fixed at construction; invoke() maps it to a store, a factory or the fragment
     * itself.
     */
    public final int variant;

    public FragmentViewModelLazy(int variant, Fragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Every branch, including default, returns the host's store, so the variant only changes which
     * case is taken, not the result.
     */
    public final ViewModelStore getViewModelStore() {
        switch (variant) {
            case 1:
                // requireActivity() is called on each access, so this must not run before the fragment
                // has a host.
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getViewModelStore();
            case 12:
                return this.fragment.requireActivity().getViewModelStore();
            case 14:
                return this.fragment.requireActivity().getViewModelStore();
            case 16:
                return this.fragment.requireActivity().getViewModelStore();
            case 18:
                return this.fragment.requireActivity().getViewModelStore();
            case 21:
                return this.fragment.requireActivity().getViewModelStore();
            case 23:
                return this.fragment.requireActivity().getViewModelStore();
            case 25:
                return this.fragment.requireActivity().getViewModelStore();
            case 27:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * As with the store, every variant yields the host's factory; the factory comes from the host,
     * not from this fragment.
     */
    public final ViewModelProvider.Factory getFactory() {
        switch (variant) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // Variants 6, 7, 8 and 19 return the fragment; even numbers otherwise give the factory and
        // odd ones the store, with 28 a factory and any value above it a store.
        switch (this.variant) {
            case 0:
                // Variant 0 is used as the factory producer in FilterDialogBase, paired with
                // variant 1 as the store.
                return getFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getFactory();
            case 5:
                return getViewModelStore();
            case 6:
                // Returning the fragment lets a caller scope a model to the fragment instead of
                // its host.
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.fragment;
            case 9:
                return getFactory();
            case 10:
                return getViewModelStore();
            case 11:
                return getFactory();
            case 12:
                return getViewModelStore();
            case 13:
                return getFactory();
            case 14:
                return getViewModelStore();
            case 15:
                return getFactory();
            case 16:
                return getViewModelStore();
            case 17:
                return getFactory();
            case 18:
                return getViewModelStore();
            case 19:
                return this.fragment;
            case 20:
                return getFactory();
            case 21:
                return getViewModelStore();
            case 22:
                return getFactory();
            case 23:
                return getViewModelStore();
            case 24:
                return getFactory();
            case 25:
                return getViewModelStore();
            case 26:
                return getFactory();
            case 27:
                return getViewModelStore();
            case 28:
                return getFactory();
            default:
                return getViewModelStore();
        }
    }
}
