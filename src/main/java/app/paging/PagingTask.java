package app.paging;

/**
 * A running load of a pager; cancel stops it (cause null for a plain cancel).
 */
public interface PagingTask {
    void cancel(Throwable cause);
}
