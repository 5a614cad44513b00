package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Makes view models (r0_2): b() from a Kotlin class and creation extras, c() from a Java class and
 * extras, a() from a Java class alone; each hands on to the next by default, and a factory
 * implements at least a().
 */
public interface u0_2 {
    default r0_2 a(Class<?> modelClass) {
        // Reached only when a factory overrides none of a, b or c; a factory that needs extras
        // must override c or b.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default r0_2 b(KClass<?> modelClass, CreationExtras extras) {
        // The KClass is turned into its Java class so factories written against c still work.
        return c(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default r0_2 c(Class<?> modelClass, CreationExtras extras) {
        return a(modelClass);
    }
}
