package app.paging;

/**
 * The load states of a pager as its listeners get them: refresh, prepend and append.
 */
public final class LoadState extends observe.Snapshot {
    public final Object refresh;
    public final Object prepend;
    public final Object append;

    /**
     * The three directions travel together, so a listener never mixes states from different
     * moments.
     */
    public LoadState(Object refresh, Object prepend, Object append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }
}
