package y0;

import androidx.paging.RemoteMediator;

import kotlinx.coroutines.flow.Flow;

/**
 * Paging's Pager under the name R8 gave it, taking its arguments in the order the files give
 * them; f is the pager's flow of PagingData.
 */
public final class B0_2 {
    public final Flow f;

    public B0_2(g1_2 pagingSourceFactory, Object initialKey, h1_2 config, RemoteMediator remoteMediator) {
        // Pager takes the config first and the factory last, so the arguments are reordered here.
        this.f = new androidx.paging.Pager(config.config, initialKey, remoteMediator, pagingSourceFactory).getFlow();
    }
}
