/*
 * Continuation for MovieRepository.updateMissingRuntimes that keeps an Iterator slot beside owner
 * and label. p() saves the result, sets the sign bit of label and calls updateMissingRuntimes with
 * itself.
 */
package app.paging;

import java.util.Iterator;

public final class IteratorContinuation extends e5.c_2 {
    public MovieRepository owner;
    public Iterator iterator;
    public Object result;
    public int label;
    public final MovieRepository source;

    public IteratorContinuation(MovieRepository movieRepository, c5.e_2 continuation) {
        super(continuation);
        this.source = movieRepository;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.updateMissingRuntimes(this);
    }
}
