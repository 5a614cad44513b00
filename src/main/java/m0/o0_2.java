package m0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View model producers of a fragment whose view models are shared with its activity: kinds 1 and 4 give the activity's view model store, 2 and 5 its factory, and 3 and 6 the fragment itself as the owner of its own view models.
 */
public final class o0_2 implements Function0 {

    public final int kind;

    public final Fragment fragment;

    public o0_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 4, and kinds 2 and 5, give the same value. Any other kind, not only 3 and 6,
        // gives the fragment. The fragment must be attached for requireActivity.
        switch (kind) {
            case 1:
            case 4:
                return fragment.requireActivity().getViewModelStore();
            case 2:
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
