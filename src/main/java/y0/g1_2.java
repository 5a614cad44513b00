package y0;

import kotlin.jvm.functions.Function0;

/**
 * The paging-source factory a pager calls for each new generation of data, under the name R8
 * gave it; it hands on to the factory it wraps. The second argument is the continuation slot of
 * the original lambda and is not used.
 */
public final class g1_2 extends paging.PagingSourceLambda {
    public g1_2(Function0 factory, Object continuation) {
        // The continuation is passed on as given; nothing here reads it.
        super(factory, continuation);
    }
}
