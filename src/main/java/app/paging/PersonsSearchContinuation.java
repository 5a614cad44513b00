/*
 * Continuation for CompanyRemoteMediator.u, with index, d0_2, owner and two j5.q_2 slots. p()
 * keeps the result, sets the sign bit of label and calls u(null, null, this), so both leading
 * arguments are null on resumption.
 */
package app.paging;

import y0.d0_2;

public final class PersonsSearchContinuation extends e5.c_2 {
    public int index;
    public d0_2 response;
    public CompanyRemoteMediator owner;
    public Object result;
    public j5.q_2 pageA;
    public j5.q_2 pageB;
    public int label;
    public final CompanyRemoteMediator source;

    public PersonsSearchContinuation(CompanyRemoteMediator companyRemoteMediator, c5.e_2 continuation) {
        super(continuation);
        this.source = companyRemoteMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.u(null, null, this);
    }
}
