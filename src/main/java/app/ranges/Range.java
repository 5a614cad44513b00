package app.ranges;

/**
 * The ints from first to last, both included (Kotlin's IntRange under this name).
 */
public final class Range extends Progression {
    public Range(int first, int last) {
        // Both ends are included: Range(1, 3) covers 1, 2 and 3.
        super(first, last);
    }
}
