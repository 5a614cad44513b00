package strategy;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A process-wide counter: next gives 1, 2, 3, ... so no two callers get the same number.
 */
public final class SuppressionStrategy {
    public static final SuppressionStrategy instance = new SuppressionStrategy();

    public final AtomicInteger counter = new AtomicInteger();

    public final int next() {
        // Starts at 0, so the first number is 1; past Integer.MAX_VALUE it wraps to negative
        // numbers.
        return this.counter.incrementAndGet();
    }
}
