/*
 * Builds, once at class load, a table from each Filter$Type ordinal to a switch case number from 1
 * to 6 for six named constants.
 */
package app.filter;

import sk.zallarix.moviemania.models.Filter$Type;

public abstract class FilterTypeMap {

    /**
     * Sized to the enum's constant count; any ordinal that is not set keeps 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$sk$zallarix$moviemania$models$Filter$Type;

    static {
        int[] mapping = new int[Filter$Type.values().length];
        // each entry is skipped if the constant is missing at runtime
        try {
            mapping[Filter$Type.Upcoming.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Filter$Type.NowPlaying.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Filter$Type.PopularMovies.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Filter$Type.TopRated.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Filter$Type.FavoritePeople.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Filter$Type.FavoriteCompanies.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Published only after all six entries have been tried, so readers see the whole table.
        $SwitchMap$sk$zallarix$moviemania$models$Filter$Type = mapping;
    }

}
