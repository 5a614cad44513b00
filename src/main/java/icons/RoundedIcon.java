package icons;

/**
 * Names of the rounded Material icons that the list screens show in their empty state; the icon
 * views take them by name.
 */
public enum RoundedIcon {
    /**
     * The constant names are the icon names, so renaming one changes the glyph that is looked up.
     */
    gmr_movie_filter,
    gmr_corporate_fare
}
