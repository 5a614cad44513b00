package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View model producers of the screen fragments. Odd kinds 11 to 17 give the activity's view model
 * store and even kinds 12 to 18 its factory, so the view model is shared with the activity; kind
 * 19 gives the fragment itself as the owner.
 */
public final class ViewModelProducers implements Function0 {

    public final int kind;

    public final Fragment fragment;

    public ViewModelProducers(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind not listed, 19 included, falls to default and returns the fragment itself.
        switch (kind) {
            case 11:
            case 13:
            case 15:
            case 17:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so call this only while attached.
                return fragment.requireActivity().getViewModelStore();
            case 12:
            case 14:
            case 16:
            case 18:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
