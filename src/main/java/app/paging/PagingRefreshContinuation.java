/*
 * Continuation for the static MovieListMediator.loadPage, with owner, d0_2 and two j5.q_2 slots.
 * p() stores the result, sets the sign bit of flags rather than label, and calls loadPage(source,
 * null, this).
 */
package app.paging;

import y0.d0_2;

public final class PagingRefreshContinuation extends e5.c_2 {
    public MovieListMediator owner;
    public d0_2 dao;
    public Object result;
    public j5.q_2 pageA;
    public j5.q_2 pageB;
    public int flags;
    public int label;
    public final MovieListMediator source;

    public PagingRefreshContinuation(MovieListMediator movieListMediator, c5.e_2 continuation) {
        super(continuation);
        this.source = movieListMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return MovieListMediator.loadPage(this.source, null, this);
    }
}
