package app.pager.flow;

/**
 * The state of a load that has nothing running and nothing pending (no load in progress, no
 * error).
 */
public class FlowEmpty {
    public final boolean endOfPaginationReached;

    public FlowEmpty(boolean endOfPaginationReached) {
        // True once no further pages can load this way.
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
