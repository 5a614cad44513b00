package pagingutil;

import kotlin.jvm.functions.Function0;

/**
 * The same factory wrapper as paging.PagingSourceLambda under the name the statistics lists use.
 */
public final class PagingSourceFactory extends paging.PagingSourceLambda {
    public PagingSourceFactory(Function0 factory, Object continuation) {
        // Both arguments are passed on, and the continuation is not used.
        super(factory, continuation);
    }
}
