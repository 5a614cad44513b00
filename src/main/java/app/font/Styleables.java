package app.font;

import sk.zallarix.moviemania.R;

/**
 * Attribute sets of text appearance styles, in the index order TextAppearance reads them.
 */
public final class Styleables {

    /**
     * 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink,
     * 6 shadowColor, 7 shadowDx, 8 shadowDy, 9 shadowRadius, 10 android:fontFamily,
     * 11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps, 15 textLocale.
     */
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale,
    };

    /** 0 letterSpacing. */
    public static final int[] TEXT_APPEARANCE_PAINT = {android.R.attr.letterSpacing};

    /**
     * Not instantiable: only the static arrays are used. Their order fixes each attribute's
     * TypedArray index, so adding or moving an entry shifts every index read after it.
     */
    private Styleables() {
    }
}
