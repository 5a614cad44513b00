package app.media;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pager adapter whose pages are fragments: fragments holds the page fragments by item id, and
 * attachPage puts a page's fragment into its holder once the holder's frame is laid out.
 */
public abstract class PagerHost extends RecyclerView.Adapter<PageCallback> {

    public final FragmentManager fragmentManager;

    /**
     * Page fragments are keyed by item id, so a page finds its fragment again after its holder is
     * reused.
     */
    public final LongSparseArray fragments = new LongSparseArray();

    public PagerHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The holder's frame must already be laid out; the fragment view goes into getContainer().
     */
    public abstract void attachPage(PageCallback page);
}
