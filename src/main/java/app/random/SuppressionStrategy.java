/*
 * Abstract source of random ints with two shared instances: defaultSource from the factory's
 * DEFAULT entry, and serializable, which forwards to it.
 */
package app.random;

import app.suppression.SuppressionStrategyFactory;

public abstract class SuppressionStrategy {

    /**
     * Created before defaultSource is assigned, but it reads defaultSource only when called.
     */
    public static final SerializableRandomSource serializable = new SerializableRandomSource();

    public static final SuppressionStrategy defaultSource = SuppressionStrategyFactory.DEFAULT.create();

    public SuppressionStrategy() {
    }

    public abstract int nextInt2();

    public abstract int nextIntBounded(int bound);
}
