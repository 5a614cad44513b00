package app.viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of an owner lazy: the view model store owner that the producer gives.
 */
public final class StoreOwnerLambda implements Function0<Object> {

    public final Function0 ownerProducer;

    public final int kind;

    public StoreOwnerLambda(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the producer returns something that is not a store owner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
