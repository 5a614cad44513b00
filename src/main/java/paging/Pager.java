package paging;

import androidx.paging.PagingConfig;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

/**
 * Paging's Pager under the name the person lists use, taking its arguments in the order they give
 * them; flow is the pager's flow of PagingData.
 */
public class Pager {
    public final Flow flow;

    public Pager(Function0 pagingSourceFactory, Object initialKey, PagingConfig config, RemoteMediator remoteMediator) {
        // The library takes config first and the factory last, so the arguments are reordered
        // here. A null initialKey lets the source choose where to start.
        this.flow = new androidx.paging.Pager(config, initialKey, remoteMediator, pagingSourceFactory).getFlow();
    }
}
