package pager;

/**
 * The load states shown for a pager: refresh, prepend and append combined from source (the local
 * source's states) and mediator (the remote mediator's, null without one).
 */
public final class LoadStates {
    /**
     * These are the combined states shown for the list, and source and mediator keep the parts.
     */
    public final androidx.paging.LoadState refresh;
    public final androidx.paging.LoadState prepend;
    public final androidx.paging.LoadState append;
    public final LoadState source;
    /**
     * This is null when the pager has no remote mediator, so readers must check it first.
     */
    public final LoadState mediator;

    public LoadStates(androidx.paging.LoadState refresh, androidx.paging.LoadState prepend, androidx.paging.LoadState append, LoadState source, LoadState mediator) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }
}
