/*
 * Producer whose invoke result is chosen by the integer variant given at construction: the host
 * activity's ViewModelStore, the activity's default ViewModelProvider.Factory, or the fragment
 * itself. View model holders such as those in FilterDialogBase take two instances, one for the
 * store and one for the factory, so models obtained through them are kept in the activity's store
 * and shared by the fragments on that activity.
 */
package app.filter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import app.functional.Producer;

import collections.FunctionBase;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelLazy extends collections.Lambda implements Producer {
    /**
     * The fragment whose host activity supplies every store and factory returned here.
     */
    public final Fragment fragment;
    /**
     * Fixed per instance; only invoke's switch changes the result, as both helpers return the same
     * value whatever it is.
     */
    public final int variant;

    public FragmentViewModelLazy(int variant, Fragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Every branch, default included, returns the activity's store, so the result depends only on
     * which activity hosts the fragment; models kept there are scoped to that activity rather than
     * to this fragment.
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
     * As with the store, every branch returns the activity's default factory, so the variant only
     * decides whether this method is called at all.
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

    /**
     * Nothing is cached here: each call queries the fragment and its activity afresh, so the
     * caller decides how often lookups happen.
     */
    @Override
    public final Object invoke() {
        // Variants 6, 7, 8 and 19 return the fragment; even numbers otherwise give the store and
        // odd ones the factory (ViewModelLazy takes the store producer first), with 28 a store and
        // any value above it a factory.
        switch (this.variant) {
            case 0:
                // Variant 0 is used as the store producer in FilterDialogBase, paired with
                // variant 1 as the factory.
                return getViewModelStore();
            case 1:
                return getFactory();
            // For example, the sort model in FilterDialogBase passes variant 2, so invoke returns
            // the activity store here, and its variant 3 partner returns the factory.
            case 2:
                return getViewModelStore();
            case 3:
                return getFactory();
            case 4:
                return getViewModelStore();
            case 5:
                return getFactory();
            case 6:
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.fragment;
            // Between 9 and 18 the pairing runs the other way: odd variants such as 9 and 17
            // return the store and even ones such as 10 and 18 the factory.
            case 9:
                return getViewModelStore();
            case 10:
                return getFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getFactory();
            case 13:
                return getViewModelStore();
            case 14:
                return getFactory();
            case 15:
                return getViewModelStore();
            case 16:
                return getFactory();
            case 17:
                return getViewModelStore();
            case 18:
                return getFactory();
            case 19:
                return this.fragment;
            // From 20 on, even variants give the store again, for example 20 the store and 21 the
            // factory.
            case 20:
                return getViewModelStore();
            case 21:
                return getFactory();
            case 22:
                return getViewModelStore();
            case 23:
                return getFactory();
            case 24:
                return getViewModelStore();
            case 25:
                return getFactory();
            case 26:
                return getViewModelStore();
            case 27:
                return getFactory();
            case 28:
                return getViewModelStore();
            // Negative variants also land here and get the factory.
            default:
                return getFactory();
        }
    }
}
