/*
 * Implements both random methods by delegating, on every call, to whatever Random the subclass
 * returns from getRandom.
 */
package app.random;

import java.util.Random;

public abstract class BaseRandomSource extends SuppressionStrategy {
    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
