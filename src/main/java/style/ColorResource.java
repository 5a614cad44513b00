package style;

/**
 * The icon colour resource under the name the company screens use (see colors.ColorResource).
 */
public class ColorResource extends colors.ColorResource {

    /**
     * resId goes to colors.ColorResource unchanged.
     */
    public ColorResource(int resId) {
        super(resId);
    }
}
