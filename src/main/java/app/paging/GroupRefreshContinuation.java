/*
 * Continuation for ReviewMediator.u, with slots for an owner, a d0_2, two j5.q_2 values, flags and
 * label. p() stores the result, sets the sign bit of flags rather than label, and re-enters u with
 * null for the first two arguments.
 */
package app.paging;

import y0.d0_2;

public final class GroupRefreshContinuation extends e5.c_2 {
    public ReviewMediator owner;
    public d0_2 dao;
    public Object result;
    public j5.q_2 pageA;
    public j5.q_2 pageB;
    public int flags;
    public int label;
    public final ReviewMediator source;

    public GroupRefreshContinuation(ReviewMediator reviewMediator, c5.e_2 continuation) {
        super(continuation);
        this.source = reviewMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.source.u(null, null, this);
    }
}
