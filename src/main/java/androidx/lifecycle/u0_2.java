package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Lifecycle's ViewModelProvider.Factory under the name R8 gave it: a, c and b are its create
 * methods (class; class and extras; Kotlin class and extras).
 */
public interface u0_2 extends ViewModelProvider.Factory {

    default ViewModel a(Class modelClass) {
        return create(modelClass);
    }

    default ViewModel c(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }

    default ViewModel b(KClass modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }
}
