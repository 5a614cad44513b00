package app.suppression;

import app.random.DefaultSuppressionStrategy;
import app.random.SuppressionStrategy;

/**
 * Picks the platform's default random source (one java.util.Random per thread).
 */
public final class SuppressionStrategyFactory {
    public static final SuppressionStrategyFactory DEFAULT = new SuppressionStrategyFactory();

    /**
     * Every call gives a new strategy. DEFAULT holds no state, so sharing it is fine.
     */
    public SuppressionStrategy create() {
        return new DefaultSuppressionStrategy();
    }
}
