/*
 * Continuation for MovieRepository.updateRuntime, with slots for an owner and a MovieEntity. p()
 * records the result, sets the sign bit of label and calls updateRuntime(null, this) to resume.
 */
package app.paging;

import app.movie.entity.MovieEntity;

public final class ItemContinuation extends e5.c_2 {
    public MovieRepository owner;
    public MovieEntity item;
    public Object result;
    public int label;
    public final MovieRepository source;

    public ItemContinuation(MovieRepository movieRepository, c5.e_2 continuation) {
        super(continuation);
        this.source = movieRepository;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.updateRuntime(null, this);
    }
}
