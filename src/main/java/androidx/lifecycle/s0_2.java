package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Lifecycle's ViewModelLazy under the name the files use: the view model is looked up (or created)
 * in the produced store with the produced factory and extras on the first getValue.
 */
public final class s0_2 implements Lazy {

    private final ViewModelLazy lazy;

    public s0_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        // The producers run only on the first call; later calls return the same view model.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
