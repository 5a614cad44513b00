package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the view model store owner from the owner producer; kind tells apart the places that
 * build one.
 */
public final class OwnerProducer implements Function0 {

    public final Function0 ownerProducer;

    public final int kind;

    public OwnerProducer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        // kind is only stored, and invoke does the same for every kind.
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast makes a producer that returns something else fail here rather than later.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
