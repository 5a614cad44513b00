package y0;

import androidx.paging.PagingConfig;

/**
 * Paging's PagingConfig under the name R8 gave it: pages of pageSize items, the other settings
 * at Paging's defaults.
 */
public final class h1_2 {
    public final PagingConfig config;

    public h1_2(int pageSize) {
        // Example: 20 gives a prefetch distance of 20 and an initial load of 60 by Paging's
        // defaults.
        this.config = new PagingConfig(pageSize);
    }
}
