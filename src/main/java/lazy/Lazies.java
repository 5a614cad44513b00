package lazy;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { } under this name, as viewModels() keeps its owner: the initializer runs once,
 * on the first read.
 */
public final class Lazies {
    private Lazies() {
    }

    /**
     * Each call makes a new holder, so the initializer runs once per holder.
     */
    public static core.Lazy of(Function0 initializer) {
        return new Of(initializer);
    }

    private static final class Of extends core.LazyImpl implements core.Lazy {
        Of(Function0 initializer) {
            super(initializer);
        }
    }
}
