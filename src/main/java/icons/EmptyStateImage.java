package icons;

/**
 * The colour an empty-state icon is drawn in, given as a colour resource id.
 */
public final class EmptyStateImage {
    /**
     * A resource id, not a colour value; resolve it through a context before drawing.
     */
    public final int colorRes;

    public EmptyStateImage(int colorRes) {
        this.colorRes = colorRes;
    }
}
