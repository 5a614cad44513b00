package app.movies;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store of the view models kept in the owner that a lazy resolves on first use.
 */
public final class LazyStoreProducer implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public LazyStoreProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lazy's value must be a ViewModelStoreOwner; anything else throws ClassCastException
        // at first view-model access.
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
    }
}
