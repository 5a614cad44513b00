/*
 * Continuation for CompanyRemoteMediator.t: p() saves the incoming result, sets the sign bit of
 * label without touching its low bits, and calls t with itself.
 */
package app.paging;

public final class PersonsContinuation extends e5.c_2 {
    public int label;
    public Object result;
    public final CompanyRemoteMediator owner;

    public PersonsContinuation(CompanyRemoteMediator companyRemoteMediator, c5.e_2 continuation) {
        super(continuation);
        this.owner = companyRemoteMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
