package extras;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view model factory of the lazily resolved owner, or the fragment's own factory when the owner
 * has no default; kind tells apart the places that build one.
 */
public final class LazyFactoryProducer implements Function0 {

    public final Fragment fragment;

    public final Lazy owner;

    public final int kind;

    public LazyFactoryProducer(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved here, at first use, not when the producer is built.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's own default factory, not the owner's, when the owner offers
        // none.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
