package delegates;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * Resolves the view model store owner from the owner producer (a Kotlin Function0 or the app's
 * Producer); kind tells apart the places that build one.
 */
public final class OwnerProvider implements Function0<Object> {
    public final Object ownerProducer;
    public final int kind;

    public OwnerProvider(Object ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A producer that is not a Function0 must be a Producer, or the cast throws
        // ClassCastException.
        Object owner = ownerProducer instanceof Function0
                ? ((Function0) ownerProducer).invoke()
                : ((app.functional.Producer) ownerProducer).invoke();
        // Throws if the produced object is not a ViewModelStoreOwner; null passes through.
        return (ViewModelStoreOwner) owner;
    }
}
