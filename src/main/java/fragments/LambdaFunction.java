package fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View model producers of a fragment whose view models are shared with its activity: odd kinds give the activity's view model store, even kinds its factory.
 */
public final class LambdaFunction implements Function0 {

    public final int kind;

    public final Fragment fragment;

    public LambdaFunction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // -1 % 2 is -1, which is nonzero, so a negative odd kind gives the store just like 1.
        // requireActivity throws when detached.
        if (kind % 2 != 0) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
