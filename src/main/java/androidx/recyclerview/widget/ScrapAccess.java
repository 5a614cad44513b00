package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * Reaches the spare holders a recycled view pool keeps for one view type.
 */
public final class ScrapAccess {

    private ScrapAccess() {
    }

    /** The live list of spare holders of the view type; the pool creates it on first use. */
    public static ArrayList scrapViews(RecyclerView.RecycledViewPool pool, int viewType) {
        // Creates the entry with limit 5 if absent and keeps any existing limit, so the get below
        // is never null.
        pool.setMaxRecycledViews(viewType, pool.mScrap.get(viewType) == null
                ? 5 : pool.mScrap.get(viewType).mMaxScrap);
        return pool.mScrap.get(viewType).mScrapHeap;
    }
}
