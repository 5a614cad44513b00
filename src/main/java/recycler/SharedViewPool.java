package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycled view pool shared by nested lists; getScrapHeap gives the spare holders of a view type.
 */
public final class SharedViewPool extends RecyclerView.RecycledViewPool {

    /**
     * Heaps exist only for view types asked for through getScrapHeap; other types keep only the
     * pool's own limit.
     */
    private final android.util.SparseArray<ScrapHeap> heaps = new android.util.SparseArray<>();

    /** The heap of the view type, created empty with the pool's default size on first use. */
    public final ScrapHeap getScrapHeap(int viewType) {
        ScrapHeap heap = heaps.get(viewType);
        if (heap == null) {
            heap = new ScrapHeap(this, viewType);
            heaps.put(viewType, heap);
        }
        return heap;
    }

    /** Drops the holder when its type's heap already holds maxScrap spares. */
    @Override
    public void putRecycledView(RecyclerView.ViewHolder scrap) {
        ScrapHeap heap = heaps.get(scrap.getItemViewType());
        // A type with no heap yet is never dropped here; super still applies the pool's own limit.
        if (heap != null && heap.scrapViews.size() >= heap.maxScrap) {
            return;
        }
        super.putRecycledView(scrap);
    }
}
