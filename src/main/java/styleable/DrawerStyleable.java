package styleable;

import sk.zallarix.moviemania.R;

/**
 * The materialdrawer slider's styleable under the names the files use: MaterialDrawerStyle (and
 * ThemeAttrs) are its attributes, material_drawer_active the index of its selected colour.
 */
public final class DrawerStyleable {
    private DrawerStyleable() {
    }

    public static final int[] MaterialDrawerStyle = R.styleable.MaterialDrawerSliderView;
    /**
     * An index into MaterialDrawerStyle, for a TypedArray obtained with that array.
     */
    public static final int MaterialDrawerStyle_material_drawer_active = R.styleable.MaterialDrawerSliderView_materialDrawerSelectedBackgroundColor;
    /**
     * The same array as MaterialDrawerStyle, so index constants for one apply to the other.
     */
    public static final int[] ThemeAttrs = R.styleable.MaterialDrawerSliderView;
}
