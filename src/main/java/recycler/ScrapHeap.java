package recycler;

import androidx.recyclerview.widget.ScrapAccess;

import java.util.ArrayList;

/**
 * The spare holders of one view type in a shared pool. scrapViews is the pool's own list; the pool
 * keeps at most maxScrap of them (5 unless set).
 */
public final class ScrapHeap {

    /**
     * Read by SharedViewPool.putRecycledView; changing it does not change the pool's own maximum.
     */
    public int maxScrap = 5;

    public final ArrayList scrapViews;

    public ScrapHeap(SharedViewPool pool, int viewType) {
        this.scrapViews = ScrapAccess.scrapViews(pool, viewType);
    }
}
