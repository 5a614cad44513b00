/*
 * Holds up to four optional colours for a custom tab and turns them into androidx.browser's
 * CustomTabColorSchemeParams, setting only the colours that are present on a fresh builder.
 */
package customtabs;

import androidx.browser.customtabs.CustomTabColorSchemeParams;

/**
 * The colours of a custom tab (androidx.browser's CustomTabColorSchemeParams as the files build
 * it); a null colour is left to the browser.
 */
public final class TabColors {
    public final Integer toolbarColor;
    public final Integer secondaryToolbarColor;
    public final Integer navigationBarColor;
    public final Integer navigationBarDividerColor;

    public TabColors(Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor, Integer navigationBarDividerColor) {
        this.toolbarColor = toolbarColor;
        this.secondaryToolbarColor = secondaryToolbarColor;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarDividerColor = navigationBarDividerColor;
    }

    /**
     * Each call builds new params from the fields as they stand; with all four fields null, the
     * result sets no colour.
     */
    public CustomTabColorSchemeParams getColorParams() {
        CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
        // The checks are needed because each setter takes an int, and unboxing a null Integer
        // would throw a NullPointerException.
        if (toolbarColor != null) {
            builder.setToolbarColor(toolbarColor);
        }
        if (secondaryToolbarColor != null) {
            builder.setSecondaryToolbarColor(secondaryToolbarColor);
        }
        if (navigationBarColor != null) {
            builder.setNavigationBarColor(navigationBarColor);
        }
        if (navigationBarDividerColor != null) {
            builder.setNavigationBarDividerColor(navigationBarDividerColor);
        }
        return builder.build();
    }
}
