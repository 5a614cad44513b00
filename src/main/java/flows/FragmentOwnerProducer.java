package flows;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a view model the fragment owns (viewModels()' extras producer): the
 * fragment's default extras. kind tells apart the view models that use one.
 */
public final class FragmentOwnerProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind is never read here, so every kind gets the same extras, fetched anew on each call.
     */
    @Override
    public Object invoke() {
        return fragment.getDefaultViewModelCreationExtras();
    }
}
