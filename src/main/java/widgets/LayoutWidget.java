/*
 * Carries one widget's sizing state for a constraint layout solver: a behaviour code and a
 * match-constraint default per axis, a ratio, baseline data, and a width and height that are
 * clamped below by their minimums.
 */
package widgets;

/**
 * A widget of the constraint layout solver: its dimension behaviours (see measure.Measurement),
 * size, ratio and baseline.
 */
public class LayoutWidget {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;
    private int minWidth;
    private int minHeight;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        // Clamps to the current minimum: with minWidth 40, setWidth(25) stores 40. A later
        // setMinWidth does not resize a width already stored.
        this.width = Math.max(width, minWidth);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setBaselineDistance(int distance) {
        this.baselineDistance = distance;
    }
}
