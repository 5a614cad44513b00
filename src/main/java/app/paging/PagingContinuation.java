/*
 * Continuation for the static MovieListMediator.initialize: p() keeps the result, sets the sign
 * bit of label and calls initialize with the stored owner2 and itself.
 */
package app.paging;

public final class PagingContinuation extends e5.c_2 {
    public Object result;
    public int label;
    public final MovieListMediator owner2;

    public PagingContinuation(MovieListMediator movieListMediator, c5.e_2 continuation) {
        super(continuation);
        this.owner2 = movieListMediator;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return MovieListMediator.initialize(this.owner2, this);
    }
}
