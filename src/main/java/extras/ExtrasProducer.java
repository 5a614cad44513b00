package extras;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Creation extras of the fragment's activity, for view models shared with the activity; kind tells
 * apart the places that build one.
 */
public final class ExtrasProducer implements Function0 {

    public final Fragment fragment;

    public final int kind;

    public ExtrasProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's extras, not the fragment's. requireActivity throws if the fragment
        // is not attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
