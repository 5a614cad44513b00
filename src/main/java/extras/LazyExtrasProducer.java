package extras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Creation extras of the lazily resolved owner, or empty extras when the owner has no defaults;
 * kind tells apart the places that build one.
 */
public final class LazyExtrasProducer implements Function0 {

    public final Lazy owner;

    public final int kind;

    public LazyExtrasProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner at the first invoke, not when the producer is built.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        // An owner without defaults gets the empty extras instead of null.
        return CreationExtras.Empty.INSTANCE;
    }
}
