package di;

import android.util.Pair;

/**
 * Provides the values of two factories as a pair.
 */
public final class PairFactory implements Factory {
    public final Factory first;
    public final Factory second;

    public PairFactory(Factory first, Factory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Both factories are asked on every get, first before second, and nothing is cached.
        return new Pair<>(this.first.get(), this.second.get());
    }
}
