package Z4;

import core.LazyImpl;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy under the name R8 gave it: the app's LazyImpl, seen as a d_2.
 */
public final class i_2 extends LazyImpl implements d_2 {

    public i_2(Function0 initializer) {
        // LazyImpl decides when initializer runs; this class only adds the d_2 type.
        super(initializer);
    }
}
