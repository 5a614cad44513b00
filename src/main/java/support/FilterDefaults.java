package support;

/**
 * The filter each list type starts with (app.filter.FilterDefaults under the name the filter
 * view model uses).
 */
public final class FilterDefaults {
    private FilterDefaults() {
    }

    /** The stored filter of the type, or its default. */
    public static app.movie.data2.Filter forType(sk.zallarix.moviemania.models.Filter$Type type) {
        // Which filter is stored or default is decided by app.filter.FilterDefaults.
        return app.filter.FilterDefaults.forType(type);
    }
}
