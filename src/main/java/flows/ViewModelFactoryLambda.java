/*
 * Zero-argument Lambda and Producer that, when invoked, returns the default CreationExtras of the
 * fragment's activity. MyListsFragment passes instances with indices 3 and 4 as the last producer
 * of its ViewModelLazy fields. The index selects a case in both methods, but every case, default
 * included, returns the same thing, so instances differ only in which fragment they hold.
 */
package flows;

import collections.Lambda;

import app.functional.Producer;

import fragments.Fragment;

/**
 * Lambda.toString renders the first interface declared here, the raw Producer, giving "interface
 * app.functional.Producer"; there is no kotlin.jvm.functions prefix to strip.
 */
public final class ViewModelFactoryLambda extends Lambda implements Producer {
    /**
     * Any int is accepted; values above 12 fall to the default case, which behaves the same.
     */
    public final int index;
    public final Fragment fragment;
    public ViewModelFactoryLambda(Fragment fragment, int index) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    /**
     * The activity is looked up on every call rather than cached, so the result follows whatever
     * activity the fragment has at that moment.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras createViewModelFactory() {
        Fragment f = fragment;

        switch (index) {
            case 0: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 1: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 2: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 3: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 4: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 5: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 6: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 7: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 8: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 9: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 10: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 11: return f.requireActivity().getDefaultViewModelCreationExtras();
            case 12: return f.requireActivity().getDefaultViewModelCreationExtras();
            default: return f.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return createViewModelFactory();
            case 1: return createViewModelFactory();
            case 2: return createViewModelFactory();
            case 3: return createViewModelFactory();
            case 4: return createViewModelFactory();
            case 5: return createViewModelFactory();
            case 6: return createViewModelFactory();
            case 7: return createViewModelFactory();
            case 8: return createViewModelFactory();
            case 9: return createViewModelFactory();
            case 10: return createViewModelFactory();
            case 11: return createViewModelFactory();
            case 12: return createViewModelFactory();
            default: return createViewModelFactory();
        }
    }
}
