package measure;

/**
 * One measure request of the constraint layout solver and its answer. Behaviours: 0 fixed, 1 wrap
 * content, 2 match parent, 3 match constraint.
 */
public final class Measurement {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    /**
     * The fields from here down are the answer a Measurer fills in; the fields above are the
     * request.
     */
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
