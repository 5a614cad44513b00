/*
 * Continuation for ReviewMediator.t: p() saves the incoming result, sets the sign bit of label
 * while keeping its low bits, and calls t again with itself.
 */
package app.paging;

public final class GroupContinuation extends e5.c_2 {
    public int label;
    public Object result;
    public final ReviewMediator owner;

    public GroupContinuation(ReviewMediator reviewMediator, c5.e_2 continuation) {
        super(continuation);
        this.owner = reviewMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
