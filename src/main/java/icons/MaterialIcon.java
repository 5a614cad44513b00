package icons;

/**
 * Names of the rounded Material icons that the person screens show in their empty state; the icon
 * views take them by name.
 */
public enum MaterialIcon {
    /**
     * The constant names are the icon names, so renaming one changes the glyph that is looked up.
     */
    gmr_face,
    gmr_image_search,
    gmr_movie_filter
}
