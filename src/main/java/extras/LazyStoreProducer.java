package extras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view model store of the lazily resolved owner; kind tells apart the places that build one.
 */
public final class LazyStoreProducer implements Function0 {

    public final Lazy owner;

    public final int kind;

    public LazyStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner must be a ViewModelStoreOwner; any other value fails the cast.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
