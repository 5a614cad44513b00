package app.pager.flow;

/**
 * Paging's load types: a refresh, or a load before or after the loaded pages.
 */
public enum d0_2 {
    /**
     * Same three values, in the same order, as androidx.paging.LoadType.
     */
    REFRESH,
    PREPEND,
    APPEND
}
