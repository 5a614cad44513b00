package typeface;

/**
 * Icon names of the rounded Material icon font that the empty-state views draw; a constant's name
 * is the icon's key in the font.
 */
public enum EmptyStateIcon {
    /**
     * The name is the key looked up in the font, so renaming it loses the icon.
     */
    gmr_movie_filter
}
