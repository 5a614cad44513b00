package navigation;

/**
 * How to navigate: whether to reuse the top entry when it shows the same destination, and up to
 * which destination (inclusive or not) to pop first; popUpToId -1 pops nothing.
 */
public final class NavOptions {
    public final boolean singleTop;
    /**
     * With popUpToId -1, popUpToInclusive has no entry to act on.
     */
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public NavOptions(boolean singleTop, int popUpToId, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }
}
