package paging;

import kotlin.jvm.functions.Function0;

/**
 * The paging-source factory that Pager calls for each new generation of data; it hands on to the
 * factory it wraps. The second argument is the continuation slot of the original lambda and is not
 * used.
 */
public class PagingSourceLambda implements Function0 {
    public final Function0 factory;

    public PagingSourceLambda(Function0 factory, Object continuation) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // Each call must return a new source, because paging never reuses an invalidated one.
        return this.factory.invoke();
    }
}
