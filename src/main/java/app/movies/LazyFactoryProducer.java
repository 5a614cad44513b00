package app.movies;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory of the view models kept in the owner that a lazy resolves: the owner's default factory,
 * or the fragment's own when the owner has none.
 */
public final class LazyFactoryProducer implements Function0<Object> {

    public final Fragment fragment;

    public final Object owner;

    public final int kind;

    public LazyFactoryProducer(Fragment fragment, Object owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner is read on every invoke, but the lazy computes it only once.
        Object value = ((Lazy) owner).getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's factory, so an owner without a default factory can still
        // build view models.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
