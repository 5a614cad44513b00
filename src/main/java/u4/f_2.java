package u4;

import java.lang.reflect.Method;

/**
 * Retrofit's reflection helper under the name the api package uses.
 */
public final class f_2 {
    // true for an interface method with a body, which Retrofit calls as is instead of parsing
    public final boolean k(Method method) {
        // False for abstract and static interface methods.
        return method.isDefault();
    }
}
