package app.ranges;

/**
 * An arithmetic progression of ints from first to last (inclusive), step 1 (Kotlin's
 * IntProgression under this name).
 */
public class Progression {
    /**
     * The constructor neither checks nor reorders first and last.
     */
    public final int first;
    public final int last;

    public Progression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
