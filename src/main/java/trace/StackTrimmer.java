package trace;

/**
 * Shortens stack traces kept in crash reports to at most maxDepth frames.
 */
public final class StackTrimmer {
    public final int maxDepth;

    public StackTrimmer(int maxDepth) {
        // Not checked here; a zero or negative depth is taken as given.
        this.maxDepth = maxDepth;
    }
}
