/*
 * Serializable source that forwards both calls to the shared SuppressionStrategy.defaultSource and
 * holds no state of its own.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomSource extends SuppressionStrategy implements Serializable {
    public SerializableRandomSource() {
    }

    @Override
    public final int nextInt2() {
        return defaultSource.nextInt2();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return defaultSource.nextIntBounded(bound);
    }
}
