package pager;

/**
 * The load states of one source of pages (the local source or the remote mediator): refresh,
 * prepend and append, each a paging LoadState (NotLoading, Loading or Error).
 */
public final class LoadState {
    /**
     * Each field is one load type's state. All three are set together and never change.
     */
    public final androidx.paging.LoadState refresh;
    public final androidx.paging.LoadState prepend;
    public final androidx.paging.LoadState append;

    public LoadState(androidx.paging.LoadState refresh, androidx.paging.LoadState prepend, androidx.paging.LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }
}
