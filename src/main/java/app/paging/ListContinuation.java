/*
 * Continuation for MovieRepository.loadProviders, with owner, count and items slots. p() stores
 * the result, sets the sign bit of label and resumes through loadProviders(0, this), so the int
 * passed on resumption is always 0.
 */
package app.paging;

import java.util.List;

public final class ListContinuation extends e5.c_2 {
    public Object owner;
    public int count;
    public Object result;
    public List items;
    public int label;
    public final MovieRepository source;

    public ListContinuation(MovieRepository movieRepository, c5.e_2 continuation) {
        super(continuation);
        this.source = movieRepository;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.loadProviders(0, this);
    }
}
