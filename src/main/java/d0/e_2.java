package d0;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a fragment's viewModels(ownerProducer = ...): invoke hands on to the
 * producer given, whose result is the ViewModelStoreOwner the view model is scoped to. kind only
 * tells the call sites apart.
 */
public final class e_2 implements Function0<Object> {
    public final Function0 producer;
    /**
     * invoke never reads kind.
     */
    public final int kind;

    public e_2(Function0 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException when the producer returns anything other than a
        // ViewModelStoreOwner.
        return (androidx.lifecycle.ViewModelStoreOwner) producer.invoke();
    }
}
