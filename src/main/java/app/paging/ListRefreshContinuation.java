/*
 * Continuation for MovieRepository.fetchMovieDetail that offers a large set of List, j5.q_2,
 * Object and Serializable slots, plus count and label.
 */
package app.paging;

import java.io.Serializable;
import java.util.List;

public final class ListRefreshContinuation extends e5.c_2 {
    public int count;
    public List listA;
    public List listB;
    public List listC;
    public List listE;
    public List listF;
    public List listD;
    public j5.q_2 pageB;
    public j5.q_2 pageA;
    public Object current;
    public Object value;
    public Object owner;
    public List pageA2;
    public List pageB2;
    public Object items;
    public Object ids;
    public Serializable key;
    public List listG;
    public Object result;
    public List listG2;
    public List listI;
    public int label;
    public final MovieRepository source;

    public ListRefreshContinuation(MovieRepository movieRepository, c5.e_2 continuation) {
        super(continuation);
        this.source = movieRepository;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Resumption saves the result, sets the sign bit of label without touching its low bits,
        // and re-enters fetchMovieDetail with 0 as the int argument and this object as the
        // continuation.
        return this.source.fetchMovieDetail(0, this);
    }
}
