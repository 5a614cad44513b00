package pagingutil;

import androidx.paging.PagingConfig;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;

/**
 * The same pager as paging.Pager under the name the statistics lists use.
 */
public final class Pager extends paging.Pager {
    public Pager(Function0 pagingSourceFactory, Object initialKey, PagingConfig config, RemoteMediator remoteMediator) {
        // The arguments are passed on in the order paging.Pager takes them.
        super(pagingSourceFactory, initialKey, config, remoteMediator);
    }
}
